package gg.cytevo.tidelib.revamped.abysslibrary.utils.tuple;

/**
 * An immutable pair of two objects.
 *
 * @param <A> The type of the first object of the pair.
 * @param <B> The type of the second object of the pair.
 */
public final class ImmutablePair<A, B> {

    /**
     * The first object of the pair.
     */
    private final A key;

    /**
     * The second object of the pair.
     */
    private final B value;

    /**
     * Neither equals nor hashCode is overridden, so two pairs with equal contents stay distinct as
     * map keys or set members.
     */
    public A getKey() {
        return key;
    }

    public B getValue() {
        return value;
    }

    /**
     * The constructor for the immutable pair.
     *
     * @param key   The first object of the pair.
     * @param value The second object of the pair.
     */
    public ImmutablePair(final A key, final B value) {
        // Stores the references as given, with no copy. Either side may be null.
        this.key = key;
        this.value = value;
    }
}
