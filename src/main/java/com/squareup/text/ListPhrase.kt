package com.squareup.text

import com.squareup.phrase.Phrase

/**
 * Joins a list of texts with patterns of the locale: [twoElementPattern] for a list of two, else
 * [nonFinalElementPattern] to add each element but the last and [finalElementPattern] to add the
 * last. Each pattern has the keys {list} (the elements joined so far) and {item} (the element to
 * add), e.g. "{list} and {item}", "{list}, {item}" and "{list}, and {item}".
 */
class ListPhrase private constructor(
  private val twoElementPattern: Phrase,
  private val nonFinalElementPattern: Phrase,
  private val finalElementPattern: Phrase
) {
  /** The elements joined: empty for none, the element itself for one. */
  fun format(elements: List<CharSequence>): CharSequence = when (elements.size) {
    0 -> ""
    1 -> elements[0]
    2 -> join(twoElementPattern, elements[0], elements[1])
    else -> {
      var list: CharSequence = elements[0]
      for (index in 1 until elements.size - 1) {
        list = join(nonFinalElementPattern, list, elements[index])
      }
      join(finalElementPattern, list, elements.last())
    }
  }

  private fun join(
    pattern: Phrase,
    list: CharSequence,
    item: CharSequence
  ): CharSequence = Phrase.from(pattern.toString()).put(LIST_KEY, list).put(ITEM_KEY, item).format()

  companion object {
    private const val LIST_KEY = "list"
    private const val ITEM_KEY = "item"

    fun from(
      twoElementPattern: Phrase,
      nonFinalElementPattern: Phrase,
      finalElementPattern: Phrase
    ): ListPhrase = ListPhrase(twoElementPattern, nonFinalElementPattern, finalElementPattern)
  }
}
