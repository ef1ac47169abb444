package unnamed;

import android.os.Build;

/**
 * Identifies a device by board, device and brand. DEFAULT holds the running build's values, and
 * the other constants hold fixed values.
 */
public class DeviceProfile {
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

    /**
     * Arguments come in the order board, device, brand, which differs from the order the fields
     * are declared in.
     */
    DeviceProfile(String board2, String device2, String brand2) {
        this.board = board2;
        this.device = device2;
        this.brand = brand2;
    }

    @Override
    public boolean equals(Object o) {
        boolean z = true;
        if (!(o instanceof DeviceProfile)) {
            return false;
        }
        DeviceProfile p = (DeviceProfile) o;
        if (!equalNullable(this.board, p.board) || !equalNullable(this.device, p.device) || !equalNullable(this.brand, p.brand)) {
            z = false;
        }
        return z;
    }

    private static boolean equalNullable(String a, String b) {
        // A null field equals only null. A non-null field compares with String.equals.
        return a != null ? a.equals(b) : a == b;
    }

    @Override
    public int hashCode() {
        // Null fields add nothing to the hash, so profiles that are equal always sum to the same
        // value.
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
