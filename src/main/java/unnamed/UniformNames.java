/*
 * Holds four short string names in a private static array.
 */
package unnamed;

public class UniformNames {
    private static final String[] uniformNames = new String[]{
            "u_h",
            "u_w",
            "u_tz",
            "dt",
    };
}
