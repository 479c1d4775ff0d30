// Stand-in for Minecraft's living entity: where it stands and the hand it is using.
package net.minecraft;

public class class_1309 {
    private class_2338 pos;
    private class_1268 activeHand;

    public class_1309(class_2338 pos) {
        this.pos = pos;
    }

    public class_2338 method_24515() {
        return pos;
    }

    public void method_5814(double x, double y, double z) {
        pos = new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public void method_6019(class_1268 hand) {
        activeHand = hand;
    }

    public void method_6021() {
        activeHand = null;
    }
}
