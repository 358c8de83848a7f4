/*
 * Checked base type that the homogeneous and invalid colour errors both extend.
 */
package gg.cytevo.tidelib.revamped.abysslibrary.utils.gradient.rainbow;

public class RainbowException extends Exception {

    private static final long serialVersionUID = -6374325269566937721L;

}
