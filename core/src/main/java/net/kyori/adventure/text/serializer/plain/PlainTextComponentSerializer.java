package net.kyori.adventure.text.serializer.plain;

import java.util.function.Consumer;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.TextComponent;
import net.kyori.adventure.text.flattener.ComponentFlattener;
import net.kyori.adventure.text.serializer.ComponentSerializer;
import net.kyori.adventure.util.Buildable;

import org.jetbrains.annotations.ApiStatus;
import org.jetbrains.annotations.NotNull;

/**
 * A serializer that produces a string that only contains characters of renderable components.
 *
 * <p>This serializer does not use any formatting.</p>
 */
public interface PlainTextComponentSerializer extends ComponentSerializer<Component, TextComponent, String>, Buildable<PlainTextComponentSerializer, PlainTextComponentSerializer.Builder> {
  /**
   * Gets a serializer that renders only characters.
   *
   * @return a plain serializer
   */
  @NotNull
  static PlainTextComponentSerializer plainText() {
    // INSTANCE lives in a nested holder class, which the JVM initializes on first access to it.
    return PlainTextComponentSerializerImpl.Instances.INSTANCE;
  }

  /**
   * Creates a new builder.
   *
   * @return a new plain text component serializer builder
   */
  static Builder builder() {
    // Each call returns a new builder, so settings applied to one never leak into another.
    return new PlainTextComponentSerializerImpl.BuilderImpl();
  }

  /**
   * Deserialize a string into a text component holding the input as its content.
   *
   * @param input the string to deserialize
   * @return a text component with the input as content
   */
  @Override
  default @NotNull TextComponent deserialize(final @NotNull String input) {
    // No parsing happens: the whole input, including any formatting codes, becomes literal text
    // content.
    return Component.text(input);
  }

  /**
   * Serialize a component to a string.
   *
   * @param component the component to serialize
   * @return the component serialized to a string
   */
  @Override
  default @NotNull String serialize(final @NotNull Component component) {
    // The String form builds on the StringBuilder overload, so implementers only need to provide
    // that one method.
    final StringBuilder sb = new StringBuilder();
    // A fresh builder is used, so the result holds only this component's text.
    this.serialize(sb, component);
    return sb.toString();
  }

  /**
   * Serialize a component to a {@code StringBuilder}.
   *
   * @param sb the builder to append to
   * @param component the component to serialize
   */
  void serialize(final @NotNull StringBuilder sb, final @NotNull Component component);

  /**
   * An interface that plain text serializer implementations implement to be able to offer up some of their internals to the implementation of the builder.
   */
  @ApiStatus.Internal
  interface Provider {
    /**
     * Gets a plain text serializer using the bare minimum on creation and leaving everything to reflection to provide the implementation.
     *
     * @return a plain text serializer
     */
    @ApiStatus.Internal
    @NotNull PlainTextComponentSerializer plainTextSimple();

    /**
     * Gets a function that takes a builder and applies the default settings for a {@link #plainText()} serializer on it.
     *
     * @return a consumer that applies settings to a builder
     */
    @ApiStatus.Internal
    @NotNull Consumer<Builder> plainText();
  }

  /**
   * Builds a plain text component serializer.
   */
  interface Builder extends Buildable.Builder<PlainTextComponentSerializer> {
    /**
     * Specify a flattener to be used in this serializer.
     *
     * @param flattener the flattener to use
     * @return this builder
     */
    @NotNull Builder flattener(@NotNull ComponentFlattener flattener);
  }
}
