// Stand-in for Minecraft's block position, with only the members this mod, its host and tests call.
package net.minecraft;

public record class_2338(int x, int y, int z) implements Comparable<class_2338> {
    public class_2338 method_10069(int dx, int dy, int dz) {
        return new class_2338(x + dx, y + dy, z + dz);
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    @Override
    public int compareTo(class_2338 other) {
        int c = Integer.compare(x, other.x);
        if (c == 0) c = Integer.compare(y, other.y);
        return c != 0 ? c : Integer.compare(z, other.z);
    }

    @Override
    public String toString() {
        return x + " " + y + " " + z;
    }
}
