package com.squareup.ui.utils.xml

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Xml
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import org.xmlpull.v1.XmlPullParser

/**
 * Convenience for iterating over the tags and attributes of an [XmlPullParser], including
 * the boilerplate required to fetch and recycle the styled attrs for a given tag.
 */
internal class TagVisitor(val parser: XmlPullParser, val attrs: AttributeSet) {

  /**
   * Reads the parser's current tag, so the value changes as visiting moves the parser.
   */
  val name: String get() = parser.name

  /**
   * The same receiver object is reused for every attribute; only its index changes, so the block
   * must not keep it past the call. Reading styled here throws because no TypedArray is set.
   */
  fun visitAttributes(block: AttributesVisitor.() -> Unit) {
    val count = parser.attributeCount
    for (i in 0 until count) {
      attributeVisitor.index = i
      attributeVisitor.block()
    }
  }

  /**
   * Similar to [visitStyledAttributes], but provides full access to [TypedArray],
   * and all `defStyle` parameters to [Resources.Theme.obtainStyledAttributes].
   */
  fun <R> withStyledAttributes(
    theme: Resources.Theme,
    @StyleableRes attrs: IntArray,
    @AttrRes defStyleAttr: Int,
    @StyleRes defStyleRes: Int,
    block: (TypedArray) -> R
  ): R {
    // Created once from the parser on first use and reused for every later tag.
    if (!::attributeSet.isInitialized) {
      attributeSet = Xml.asAttributeSet(parser)
    }
    val styled = theme.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes)
    try {
      return block(styled)
    } finally {
      // Recycled in finally, so it happens even when block throws; the TypedArray must not escape
      // block.
      styled.recycle()
    }
  }

  /**
   * Visits each attribute of the current tag, with access to the [StyledAttributesVisitor]
   * included in the visitor receiver.
   */
  fun visitStyledAttributes(
    theme: Resources.Theme,
    @StyleableRes attrs: IntArray,
    @AttrRes defAttrs: Int = 0,
    @StyleRes defStyle: Int = 0,
    block: StyledAttributesVisitor.() -> Unit
  ) {
    // The visitor's styled array is set only for the length of this loop.
    return withStyledAttributes(theme, attrs, defAttrs, defStyle) { styled ->
      attributeVisitor.maybeStyled = styled
      val count = parser.attributeCount
      for (i in 0 until count) {
        attributeVisitor.index = i
        attributeVisitor.block()
      }
      // Cleared after a normal return, so later visitAttributes calls hit a null instead of a
      // recycled array.
      attributeVisitor.maybeStyled = null
    }
  }

  /**
   * Starts a visitation: the next parser event must be the start of the document,
   * otherwise an [IllegalStateException] is thrown. The parser is then moved to the
   * root tag; throws an [IllegalStateException] if there is none.
   *
   * [block] is called once with this [TagVisitor] positioned at the root tag.
   */
  fun <R> visitRoot(block: TagVisitor.() -> R): R {
    // Only a parser whose next event is START_DOCUMENT is accepted.
    check(parser.next() == XmlPullParser.START_DOCUMENT) { "Not at beginning of visitRoot" }
    check(parser.nextChildTag()) { "No root element found" }
    return block(this)
  }

  /**
   * Like the simple [visitRoot] method, but first asserts that the name of the root tag
   * is [rootTagName]. Throws [IllegalArgumentException] if not.
   */
  fun <R> visitRoot(rootTagName: String, block: TagVisitor.() -> R): R {
    return visitRoot<R> {
      // Checked before block runs, so block never sees a root with another name.
      require(parser.name == rootTagName) {
        "Root differs: ${parser.name} != $rootTagName"
      }
      block()
    }
  }

  /**
   * Visits all immediate children of the current tag, whatever their tag name.
   */
  fun visitChildren(block: TagVisitor.() -> Unit) {
    // A tag with no children returns without calling block.
    if (!parser.nextChildTag()) {
      return
    }
    // do-while, because nextChildTag already moved the parser to the first child.
    do {
      block()
    } while (parser.nextSiblingTag())
  }

  /**
   * Visits all immediate children of the current tag with a particular tag name.
   * Each child tag of the current one that is of [tagName] will trigger an callback
   * with a [TagVisitor] that allows visitation into that child tag.
   */
  fun visitChildren(
    tagName: String,
    block: TagVisitor.() -> Unit
  ) =
    visitChildren {
      // Children with other names are still stepped over by the sibling loop, just not passed to
      // block.
      if (parser.name == tagName) {
        block()
      }
    }

  /**
   * Single visitor reused for every attribute; [index] selects the current one.
   */
  private val attributeVisitor = object : StyledAttributesVisitor {
    override var index: Int = 0

    var maybeStyled = null as TypedArray?

    override val styled: TypedArray get() = maybeStyled!!

    // Reads the constructor's AttributeSet at the same index as the parser's attribute.
    override val nameResource: Int get() = attrs.getAttributeNameResource(index)

    override val name: String get() = parser.getAttributeName(index)

    override val value: String get() = parser.getAttributeValue(index)
  }

  private lateinit var attributeSet: AttributeSet
}
