/*
 * Value type for a device's board, device and brand strings, read either from android.os.Build or
 * fixed, as in the GENERIC constants, with null-tolerant field-by-field equality and hashing.
 */
package unnamed;

import android.os.Build;

public class DeviceProfile {
    /**
     * Captures the running device's Build values when the class is loaded.
     */
    public static final DeviceProfile DEFAULT = new DeviceProfile();
    public static final DeviceProfile GENERIC = new DeviceProfile("unknown", "generic", "generic");
    public static final DeviceProfile GENERIC_X86 = new DeviceProfile("unknown", "generic_x86", "Android");
    public final String board;
    public final String brand;
    public final String device;

    DeviceProfile() {
        this.board = Build.BOARD;
        this.device = Build.DEVICE;
        this.brand = Build.BRAND;
    }

    DeviceProfile(String board, String device, String brand) {
        this.board = board;
        this.device = device;
        this.brand = brand;
    }

    @Override
    public boolean equals(Object o) {
        boolean equal = true;
        if (!(o instanceof DeviceProfile)) {
            return false;
        }
        DeviceProfile other = (DeviceProfile) o;
        if (!equalNullable(this.board, other.board) || !equalNullable(this.device, other.device) || !equalNullable(this.brand, other.brand)) {
            equal = false;
        }
        return equal;
    }

    private static boolean equalNullable(String a, String b) {
        // Two nulls count as equal, while a null and a non-null do not, because a == b is then
        // false.
        return a != null ? a.equals(b) : a == b;
    }

    @Override
    public int hashCode() {
        // Adds up the hashes of the non-null fields, with null counting as 0, so equal profiles
        // hash alike; for example, a profile whose fields are all null hashes to 0.
        int result = 0;
        if (this.board != null) {
            result = this.board.hashCode();
        }
        if (this.device != null) {
            result += this.device.hashCode();
        }
        if (this.brand != null) {
            return result + this.brand.hashCode();
        }
        return result;
    }
}
