package unnamed;

/**
 * One step over a block: the five bitsliced transforms implement it over their shared state.
 */
public interface BlockTransform {
    void transform(byte[] input, byte[] output);
}
