package com.squareup.ui.utils.xml

import android.content.res.TypedArray
import org.xmlpull.v1.XmlPullParser

/** One attribute of the tag being visited: its position, name resource, name and raw value. */
interface AttributesVisitor {
  val index: Int

  /** The resource id of the attribute's name, 0 when it has none. */
  val nameResource: Int
  val name: String
  val value: String
}

/** An attribute of the tag being visited, with the tag's attributes resolved against a theme. */
interface StyledAttributesVisitor : AttributesVisitor {
  val styled: TypedArray
}

/**
 * Moves to the next tag one level below the current one (the root, at the start of the document).
 * Returns false, at the end of the current tag, when there is none.
 */
internal fun XmlPullParser.nextChildTag(): Boolean {
  val childDepth = depth + 1
  while (true) {
    when (next()) {
      XmlPullParser.START_TAG -> if (depth == childDepth) return true
      XmlPullParser.END_TAG -> if (depth < childDepth) return false
      XmlPullParser.END_DOCUMENT -> return false
    }
  }
}

/**
 * Moves past the current tag and what it holds to the next tag at its level. Returns false, at
 * the end of the parent tag, when there is none.
 */
internal fun XmlPullParser.nextSiblingTag(): Boolean {
  val siblingDepth = depth
  if (eventType == XmlPullParser.START_TAG) {
    while (true) {
      val event = next()
      if (event == XmlPullParser.END_DOCUMENT) return false
      if (event == XmlPullParser.END_TAG && depth == siblingDepth) break
    }
  }
  while (true) {
    when (next()) {
      XmlPullParser.START_TAG -> if (depth == siblingDepth) return true
      XmlPullParser.END_TAG -> if (depth < siblingDepth) return false
      XmlPullParser.END_DOCUMENT -> return false
    }
  }
}
