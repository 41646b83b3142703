/*
 * Context is a proto3 message that groups up to nine optional sub-messages under tags 1 to 9, and
 * each of them may be null. Instances come from the constructor, from Builder, or from
 * ADAPTER.decode. ADAPTER also handles encoding, size calculation and redaction, and CREATOR uses
 * ADAPTER to pass the message through an Android Parcel. Tags that this class does not recognise
 * are kept as raw bytes in unknownFields, so they survive a decode and re-encode. Every property
 * is read-only, so a changed message is made with copy or newBuilder, never by editing the
 * original.
 */
package com.squareup.protos.unifiedeventing.messages

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class Context(
  `library`: Library? = null,
  geo: Geo? = null,
  os: OperatingSystem? = null,
  app: Application? = null,
  device: Device? = null,
  page: Page? = null,
  network: Network? = null,
  subject: Subject? = null,
  session: Session? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Context, Context.Builder>(ADAPTER, unknownFields) {
  /**
   * OMIT_IDENTITY means a null value is not written at all, because null is the proto3 default for
   * a message field. The same label applies to tags 2 to 9 below.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.unifiedeventing.messages.Library#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val library: Library? = `library`

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.unifiedeventing.messages.Geo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val geo: Geo? = geo

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.unifiedeventing.messages.OperatingSystem#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val os: OperatingSystem? = os

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.protos.unifiedeventing.messages.Application#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val app: Application? = app

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.protos.unifiedeventing.messages.Device#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val device: Device? = device

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.protos.unifiedeventing.messages.Page#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val page: Page? = page

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.protos.unifiedeventing.messages.Network#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val network: Network? = network

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.protos.unifiedeventing.messages.Subject#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val subject: Subject? = subject

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.protos.unifiedeventing.messages.Session#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY
  )
  @JvmField
  val session: Session? = session

  /**
   * Both the nine fields and the unknown bytes are copied, so calling build() on the result with
   * no changes gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.library = library
    builder.geo = geo
    builder.os = os
    builder.app = app
    builder.device = device
    builder.page = page
    builder.network = network
    builder.subject = subject
    builder.session = session
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The unknown bytes are part of equality, so two messages with the same nine fields but
   * different unrecognised tags are not equal. Each sub-message is compared with its own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Context) return false
    if (unknownFields != other.unknownFields) return false
    if (library != other.library) return false
    if (geo != other.geo) return false
    if (os != other.os) return false
    if (app != other.app) return false
    if (device != other.device) return false
    if (page != other.page) return false
    if (network != other.network) return false
    if (subject != other.subject) return false
    if (session != other.session) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, and 0 means it has not been computed yet.
   * A message whose real hash works out to exactly 0 is therefore recomputed on every call. A null
   * field adds 0, so the step for it is just result * 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (library?.hashCode() ?: 0)
      result = result * 37 + (geo?.hashCode() ?: 0)
      result = result * 37 + (os?.hashCode() ?: 0)
      result = result * 37 + (app?.hashCode() ?: 0)
      result = result * 37 + (device?.hashCode() ?: 0)
      result = result * 37 + (page?.hashCode() ?: 0)
      result = result * 37 + (network?.hashCode() ?: 0)
      result = result * 37 + (subject?.hashCode() ?: 0)
      result = result * 37 + (session?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out. A message with all nine fields null prints as "Context{}", and
   * unknownFields never appear in the output.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (library != null) result += """library=$library"""
    if (geo != null) result += """geo=$geo"""
    if (os != null) result += """os=$os"""
    if (app != null) result += """app=$app"""
    if (device != null) result += """device=$device"""
    if (page != null) result += """page=$page"""
    if (network != null) result += """network=$network"""
    if (subject != null) result += """subject=$subject"""
    if (session != null) result += """session=$session"""
    return result.joinToString(prefix = "Context{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(geo = null) keeps the other eight fields
   * and the unknown bytes and clears only geo.
   */
  fun copy(
    `library`: Library? = this.library,
    geo: Geo? = this.geo,
    os: OperatingSystem? = this.os,
    app: Application? = this.app,
    device: Device? = this.device,
    page: Page? = this.page,
    network: Network? = this.network,
    subject: Subject? = this.subject,
    session: Session? = this.session,
    unknownFields: ByteString = this.unknownFields
  ): Context = Context(library, geo, os, app, device, page, network, subject, session,
      unknownFields)

  /**
   * A mutable staging area. Every field starts as null, and each setter returns the same Builder
   * so calls can be chained.
   */
  class Builder : Message.Builder<Context, Builder>() {
    @JvmField
    var library: Library? = null

    @JvmField
    var geo: Geo? = null

    @JvmField
    var os: OperatingSystem? = null

    @JvmField
    var app: Application? = null

    @JvmField
    var device: Device? = null

    @JvmField
    var page: Page? = null

    @JvmField
    var network: Network? = null

    @JvmField
    var subject: Subject? = null

    @JvmField
    var session: Session? = null

    fun library(`library`: Library?) = apply { this.library = library }

    fun geo(geo: Geo?) = apply { this.geo = geo }

    fun os(os: OperatingSystem?) = apply { this.os = os }

    fun app(app: Application?) = apply { this.app = app }

    fun device(device: Device?) = apply { this.device = device }

    fun page(page: Page?) = apply { this.page = page }

    fun network(network: Network?) = apply { this.network = network }

    fun subject(subject: Subject?) = apply { this.subject = subject }

    fun session(session: Session?) = apply { this.session = session }

    // buildUnknownFields() returns the bytes collected through addUnknownFields, for example the
    // bytes newBuilder copied from the source message.
    override fun build(): Context = Context(library, geo, os, app, device, page, network, subject,
        session, buildUnknownFields())
  }

  companion object {
    /**
     * The type URL and the .proto path identify this message to Wire's reflection and Any support.
     * Syntax.PROTO_3 matches the OMIT_IDENTITY labels on the fields.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Context> = object : ProtoAdapter<Context>(
      FieldEncoding.LENGTH_DELIMITED, 
      Context::class, 
      "type.googleapis.com/squareup.unifiedeventing.messages.Context", 
      Syntax.PROTO_3, 
      null, 
      "squareup/unifiedeventing/messages/context.proto"
    ) {
      // The size is the raw unknown bytes plus the tagged size of each field. A null field adds
      // nothing because it is not encoded. encode must write exactly these pieces, or the length
      // prefix written by a parent message would be wrong.
      override fun encodedSize(value: Context): Int {
        var size = value.unknownFields.size
        size += Library.ADAPTER.encodedSizeWithTag(1, value.library)
        size += Geo.ADAPTER.encodedSizeWithTag(2, value.geo)
        size += OperatingSystem.ADAPTER.encodedSizeWithTag(3, value.os)
        size += Application.ADAPTER.encodedSizeWithTag(4, value.app)
        size += Device.ADAPTER.encodedSizeWithTag(5, value.device)
        size += Page.ADAPTER.encodedSizeWithTag(6, value.page)
        size += Network.ADAPTER.encodedSizeWithTag(7, value.network)
        size += Subject.ADAPTER.encodedSizeWithTag(8, value.subject)
        size += Session.ADAPTER.encodedSizeWithTag(9, value.session)
        return size
      }

      // Known fields are written in ascending tag order and the unknown bytes are added at the
      // end. Decoding such output puts the same bytes back into unknownFields.
      override fun encode(writer: ProtoWriter, value: Context) {
        Library.ADAPTER.encodeWithTag(writer, 1, value.library)
        Geo.ADAPTER.encodeWithTag(writer, 2, value.geo)
        OperatingSystem.ADAPTER.encodeWithTag(writer, 3, value.os)
        Application.ADAPTER.encodeWithTag(writer, 4, value.app)
        Device.ADAPTER.encodeWithTag(writer, 5, value.device)
        Page.ADAPTER.encodeWithTag(writer, 6, value.page)
        Network.ADAPTER.encodeWithTag(writer, 7, value.network)
        Subject.ADAPTER.encodeWithTag(writer, 8, value.subject)
        Session.ADAPTER.encodeWithTag(writer, 9, value.session)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards. Writing the unknown bytes
      // first and then tags 9 down to 1 gives the same byte layout as the forward encode above.
      override fun encode(writer: ReverseProtoWriter, value: Context) {
        writer.writeBytes(value.unknownFields)
        Session.ADAPTER.encodeWithTag(writer, 9, value.session)
        Subject.ADAPTER.encodeWithTag(writer, 8, value.subject)
        Network.ADAPTER.encodeWithTag(writer, 7, value.network)
        Page.ADAPTER.encodeWithTag(writer, 6, value.page)
        Device.ADAPTER.encodeWithTag(writer, 5, value.device)
        Application.ADAPTER.encodeWithTag(writer, 4, value.app)
        OperatingSystem.ADAPTER.encodeWithTag(writer, 3, value.os)
        Geo.ADAPTER.encodeWithTag(writer, 2, value.geo)
        Library.ADAPTER.encodeWithTag(writer, 1, value.library)
      }

      // Each local starts as null and stays null if its tag never appears.
      override fun decode(reader: ProtoReader): Context {
        var `library`: Library? = null
        var geo: Geo? = null
        var os: OperatingSystem? = null
        var app: Application? = null
        var device: Device? = null
        var page: Page? = null
        var network: Network? = null
        var subject: Subject? = null
        var session: Session? = null
        // forEachTag reads one tag at a time and returns the bytes of every tag sent to
        // readUnknownField. If a tag appears twice, the later value replaces the earlier one here,
        // with no merging.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> library = Library.ADAPTER.decode(reader)
            2 -> geo = Geo.ADAPTER.decode(reader)
            3 -> os = OperatingSystem.ADAPTER.decode(reader)
            4 -> app = Application.ADAPTER.decode(reader)
            5 -> device = Device.ADAPTER.decode(reader)
            6 -> page = Page.ADAPTER.decode(reader)
            7 -> network = Network.ADAPTER.decode(reader)
            8 -> subject = Subject.ADAPTER.decode(reader)
            9 -> session = Session.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The result is built directly, without a Builder, so unknownFields holds only what this
        // one decode collected.
        return Context(
          library = library,
          geo = geo,
          os = os,
          app = app,
          device = device,
          page = page,
          network = network,
          subject = subject,
          session = session,
          unknownFields = unknownFields
        )
      }

      // Each present sub-message is redacted with its own adapter, and null fields stay null. The
      // unknown bytes are set to empty because their content cannot be checked for sensitive data.
      override fun redact(value: Context): Context = value.copy(
        library = value.library?.let(Library.ADAPTER::redact),
        geo = value.geo?.let(Geo.ADAPTER::redact),
        os = value.os?.let(OperatingSystem.ADAPTER::redact),
        app = value.app?.let(Application.ADAPTER::redact),
        device = value.device?.let(Device.ADAPTER::redact),
        page = value.page?.let(Page.ADAPTER::redact),
        network = value.network?.let(Network.ADAPTER::redact),
        subject = value.subject?.let(Subject.ADAPTER::redact),
        session = value.session?.let(Session.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialization version for the class. It stays 0 regardless of any change to the
     * fields.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Parcel writes and reads go through ADAPTER, so a Parcel carries the same bytes as encode and
     * the unknown fields survive the round trip.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Context> = AndroidMessage.newCreator(ADAPTER)
  }
}
