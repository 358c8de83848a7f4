package standin;

/** Stand-in for what every version's border packet does alike: it carries the size and centre of the border it was made from. */
public class BorderPacket {
    public final double size;
    public final double centerX;
    public final double centerZ;

    /**
     * Only size and centre are kept here; the server's border packets also carry lerp and warning
     * fields.
     */
    protected BorderPacket(Border border) {
        size = border.size;
        centerX = border.centerX;
        centerZ = border.centerZ;
    }
}
