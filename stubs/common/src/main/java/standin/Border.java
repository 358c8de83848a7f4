package standin;

/** Stand-in for what every version's WorldBorder does alike: a size and a centre. */
public class Border {
    protected double size;
    protected double centerX;
    protected double centerZ;

    public void setSize(double size) {
        this.size = size;
    }

    public void setCenter(double x, double z) {
        centerX = x;
        centerZ = z;
    }
}
