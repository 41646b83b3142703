/*
 * Holds a display-unit lookup result as an immutable Wire protobuf message: a repeated list of
 * display units (tag 1) and an optional error enum (tag 2). Instances come from the constructors,
 * from Builder.build, or from the nested adapter, which decodes the wire fields into a Builder and
 * then builds. The adapter also sizes, encodes (forward or reverse) and redacts messages. Unknown
 * fields read from the wire are kept and written back out, and they take part in equality and
 * hashing.
 */
package com.squareup.protos.multipass.service;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

/**
 * Response object for the {@code GetDisplayUnits} call.
 */
public final class GetDisplayUnitsResponse extends Message<GetDisplayUnitsResponse, GetDisplayUnitsResponse.Builder> {
  public static final ProtoAdapter<GetDisplayUnitsResponse> ADAPTER = new ProtoAdapter_GetDisplayUnitsResponse();

  private static final long serialVersionUID = 0L;

  /**
   * Default for the error field; the field itself stays null when unset, since the constructor
   * stores error exactly as given.
   */
  public static final Error DEFAULT_ERROR = Error.NO_ERROR;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.multipass.service.DisplayUnit#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<DisplayUnit> display_unit;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.multipass.service.Error#ADAPTER"
  )
  public final Error error;

  public GetDisplayUnitsResponse(List<DisplayUnit> display_unit, Error error) {
    this(display_unit, error, ByteString.EMPTY);
  }

  public GetDisplayUnitsResponse(List<DisplayUnit> display_unit, Error error,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Copies into an immutable list, so later changes to the caller's or builder's list cannot
    // alter this message.
    this.display_unit = Internal.immutableCopyOf("display_unit", display_unit);
    this.error = error;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so edits made through the builder leave this message unchanged.
    builder.display_unit = Internal.copyOf(display_unit);
    builder.error = error;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetDisplayUnitsResponse)) return false;
    GetDisplayUnitsResponse o = (GetDisplayUnitsResponse) other;
    return unknownFields().equals(o.unknownFields())
        && display_unit.equals(o.display_unit)
        && Internal.equals(error, o.error);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash has not been computed yet; a hash that really is 0 is
    // recomputed on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + display_unit.hashCode();
      result = result * 37 + (error != null ? error.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!display_unit.isEmpty()) builder.append(", display_unit=").append(display_unit);
    if (error != null) builder.append(", error=").append(error);
    // Every part starts with ", ", so the first two characters are swapped for the class name;
    // error set alone gives "GetDisplayUnitsResponse{error=...}", and with nothing set the builder
    // is empty and the result is "GetDisplayUnitsResponse{}".
    return builder.replace(0, 2, "GetDisplayUnitsResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetDisplayUnitsResponse, Builder> {
    public List<DisplayUnit> display_unit;

    public Error error;

    public Builder() {
      display_unit = Internal.newMutableList();
    }

    /**
     * Rejects null elements but keeps the given list itself; the copy is made only when build
     * passes it to the constructor.
     */
    public Builder display_unit(List<DisplayUnit> display_unit) {
      Internal.checkElementsNotNull(display_unit);
      this.display_unit = display_unit;
      return this;
    }

    public Builder error(Error error) {
      this.error = error;
      return this;
    }

    @Override
    public GetDisplayUnitsResponse build() {
      return new GetDisplayUnitsResponse(display_unit, error, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetDisplayUnitsResponse extends ProtoAdapter<GetDisplayUnitsResponse> {
    public ProtoAdapter_GetDisplayUnitsResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, GetDisplayUnitsResponse.class, "type.googleapis.com/squareup.multipass.service.GetDisplayUnitsResponse", Syntax.PROTO_2, null, "squareup/multipass/service/service.proto");
    }

    @Override
    public int encodedSize(GetDisplayUnitsResponse value) {
      // Total size is the tagged size of every display unit, plus the error's tagged size (zero
      // when error is null), plus the raw unknown-field bytes.
      return DisplayUnit.ADAPTER.asRepeated().encodedSizeWithTag(1, value.display_unit)
          + Error.ADAPTER.encodedSizeWithTag(2, value.error)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetDisplayUnitsResponse value) throws IOException {
      DisplayUnit.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.display_unit);
      Error.ADAPTER.encodeWithTag(writer, 2, value.error);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, GetDisplayUnitsResponse value) throws IOException {
      // The reverse writer fills its buffer from the end, so fields go in last-to-first order and
      // the output matches the forward encode: tag 1, tag 2, then unknown fields.
      writer.writeBytes(value.unknownFields());
      Error.ADAPTER.encodeWithTag(writer, 2, value.error);
      DisplayUnit.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.display_unit);
    }

    @Override
    public GetDisplayUnitsResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            // Each occurrence of tag 1 appends one element, so repeated entries accumulate in wire
            // order.
            builder.display_unit.add(DisplayUnit.ADAPTER.decode(reader));
            break;
          }
          // If tag 2 appears more than once, the last readable value wins.
          case 2: {
            try {
              builder.error(Error.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keep unrecognized enum values as unknown fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Skipped fields are buffered by the reader and returned at endMessage.
            reader.readUnknownField(tag);
            break;
          }
        }
      }
      // Merges the reader's buffered unknown fields with any unrecognized enum values already
      // added in the catch above.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetDisplayUnitsResponse redact(GetDisplayUnitsResponse value) {
      Builder builder = value.newBuilder();
      // Redaction runs on every display unit through its adapter and drops unknown fields, while
      // error is kept unchanged.
      Internal.redactElements(builder.display_unit, DisplayUnit.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
