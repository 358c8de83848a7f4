package net.kyori.adventure.text.serializer.plain;

import java.util.function.Function;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.KeybindComponent;
import net.kyori.adventure.text.TextComponent;
import net.kyori.adventure.text.TranslatableComponent;
import net.kyori.adventure.text.flattener.ComponentFlattener;
import net.kyori.adventure.text.serializer.ComponentSerializer;
import net.kyori.adventure.util.Buildable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A serializer that produces a string that only contains characters of renderable components.
 *
 * <p>This serializer does not use any formatting.</p>
 *
 * @deprecated Use {@link PlainTextComponentSerializer}
 */
@Deprecated
public class PlainComponentSerializer implements ComponentSerializer<Component, TextComponent, String>, Buildable<PlainComponentSerializer, PlainComponentSerializer.Builder> {

  /**
   * Gets a serializer that renders only characters.
   *
   * @return a plain serializer
   * @deprecated Use {@link PlainTextComponentSerializer#plainText()}
   */
  @Deprecated
  public static @NotNull PlainComponentSerializer plain() {
    // Returns one shared instance rather than a new serializer per call.
    return PlainComponentSerializerImpl.INSTANCE;
  }

  /**
   * Get a component builder.
   *
   * @return a builder
   * @deprecated Use {@link PlainTextComponentSerializer#builder()}
   */
  @Deprecated
  public static Builder builder() {
    // Each call creates a fresh builder, so nothing is shared between callers.
    return new PlainComponentSerializerImpl.BuilderImpl();
  }

  /**
   * Every operation on this class forwards to this serializer. This class adds no behavior of its
   * own.
   */
  @Deprecated
  final PlainTextComponentSerializer serializer;

  /**
   * Constructor
   *
   * @deprecated Use {@link PlainTextComponentSerializer#builder()}
   */
  @Deprecated
  public PlainComponentSerializer() {
    // With no arguments, this wraps the shared plainText() instance, so its output matches the
    // replacement API exactly.
    this(PlainTextComponentSerializer.plainText());
  }

  /**
   * Constructor for only the provided keybind and translatable functions.
   *
   * @param keybind a function to extract strings from keybinds
   * @param translatable a function to extract strings from translations
   * @deprecated Use {@link PlainTextComponentSerializer#builder()}
   */
  @Deprecated
  public PlainComponentSerializer(final @Nullable Function<KeybindComponent, String> keybind, final @Nullable Function<TranslatableComponent, String> translatable) {
    // The legacy keybind and translatable functions are turned into a real serializer before
    // storing. Either function may be null.
    this(PlainComponentSerializerImpl.createRealSerializerFromLegacyFunctions(keybind, translatable));
  }

  /**
   * Package-private so only code in this package can wrap an existing serializer directly.
   */
  @Deprecated
  PlainComponentSerializer(final @NotNull PlainTextComponentSerializer serializer) {
    this.serializer = serializer;
  }

  /**
   * Deserialize a string into a text component using the underlying serializer.
   *
   * @param input the string to deserialize
   * @return the deserialized text component
   */
  @Override
  public @NotNull TextComponent deserialize(final @NotNull String input) {
    // Delegated, so any override in the wrapped serializer applies instead of the interface
    // default.
    return this.serializer.deserialize(input);
  }

  /**
   * Serialize a component to a string.
   *
   * @param component the component to serialize
   * @return the component serialized to a string
   */
  @Override
  public @NotNull String serialize(final @NotNull Component component) {
    // Goes through the wrapped serializer, so this output is identical to that of the replacement.
    return this.serializer.serialize(component);
  }

  /**
   * Serialize a component to a {@code StringBuilder}.
   *
   * @param sb the builder to append to
   * @param component the component to serialize
   * @deprecated Use {@link PlainTextComponentSerializer#serialize(StringBuilder, Component)}
   */
  @Deprecated
  public void serialize(final @NotNull StringBuilder sb, final @NotNull Component component) {
    this.serializer.serialize(sb, component);
  }

  /**
   * Creates a new builder initialized to the current state.
   *
   * @return a new builder
   */
  @Override
  public Builder toBuilder() {
    // Passes this instance so the new builder can start from the settings already in use.
    return new PlainComponentSerializerImpl.BuilderImpl(this);
  }

  /**
   * Builds a plain text component serializer.
   *
   * @deprecated Use {@link PlainTextComponentSerializer#builder()}
   */
  @Deprecated
  public interface Builder extends Buildable.Builder<PlainComponentSerializer> {
    /**
     * Specify a flattener to be used in this serializer.
     *
     * @param flattener the flattener to use
     * @return this builder
     * @deprecated Use the replacement method in {@link PlainTextComponentSerializer.Builder}
     */
    @Deprecated
    @NotNull Builder flattener(@NotNull ComponentFlattener flattener);
  }
}
