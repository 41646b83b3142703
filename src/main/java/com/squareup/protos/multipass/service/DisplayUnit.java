/*
 * Declares a Java protobuf message class with no fields, paired with a private adapter that moves
 * raw bytes in and out. Decoding brackets the read between beginMessage and
 * endMessageAndGetUnknownFields and passes each tag to readUnknownField along the way. Both encode
 * methods write the collected bytes back, and the builder, equals and hashCode rely on those bytes
 * alone.
 */
package com.squareup.protos.multipass.service;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;

import java.io.IOException;

import okio.ByteString;

/**
 * One display unit of a {@code GetDisplayUnits} response. No field of it is read here, so every
 * field it carries is kept among its unknown fields and survives a decode and re-encode.
 */
public final class DisplayUnit extends Message<DisplayUnit, DisplayUnit.Builder> {
  /**
   * Created when the class is initialized and passed to super by every constructor, so all
   * instances share this one adapter.
   */
  public static final ProtoAdapter<DisplayUnit> ADAPTER = new ProtoAdapter_DisplayUnit();

  private static final long serialVersionUID = 0L;

  /**
   * Delegates with ByteString.EMPTY, giving a message that encodes to zero bytes.
   */
  public DisplayUnit() {
    this(ByteString.EMPTY);
  }

  public DisplayUnit(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copying the unknown bytes into the builder makes build() return an equal message.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    // The class is final, so this test admits only DisplayUnit instances.
    if (!(other instanceof DisplayUnit)) return false;
    return unknownFields().equals(((DisplayUnit) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // The hash is taken afresh from the unknown bytes on every call, which keeps it consistent
    // with equals.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // A fixed string, so the unknown bytes never show in the output.
    return "DisplayUnit{}";
  }

  public static final class Builder extends Message.Builder<DisplayUnit, Builder> {
    public Builder() {
    }

    @Override
    public DisplayUnit build() {
      // The builder holds no fields, so the built message gets only the bytes the builder
      // collected.
      return new DisplayUnit(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DisplayUnit extends ProtoAdapter<DisplayUnit> {
    public ProtoAdapter_DisplayUnit() {
      // Passes the type URL, proto2 syntax, a null identity value and the source .proto path to
      // the base adapter.
      super(FieldEncoding.LENGTH_DELIMITED, DisplayUnit.class, "type.googleapis.com/squareup.multipass.service.DisplayUnit", Syntax.PROTO_2, null, "squareup/multipass/service/service.proto");
    }

    @Override
    public int encodedSize(DisplayUnit value) {
      // Only the unknown bytes are counted, because both encode methods write nothing else.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DisplayUnit value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, DisplayUnit value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DisplayUnit decode(ProtoReader reader) throws IOException {
      // The token marks where this message starts. The loop runs until nextTag returns -1 at the
      // message's end, and the token then gives back the bytes gathered along the way.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        reader.readUnknownField(tag);
      }
      return new DisplayUnit(reader.endMessageAndGetUnknownFields(token));
    }

    @Override
    public DisplayUnit redact(DisplayUnit value) {
      // Unknown fields may hold anything, so redaction drops them all.
      return new DisplayUnit(ByteString.EMPTY);
    }
  }
}
