// Stand-in for the shaded card model's CardBrandGuesser (the brand a card number's first digits show).
package shadow.com.squareup

object CardBrandGuesser {
  /** Issuer number ranges: first digits from [low] to [high], both the same length. */
  private class Range(val low: String, val high: String, val brand: Card.Brand)

  // Checked in order; the more specific ranges come before the broader ones they sit in.
  private val ranges = listOf(
    Range("34", "34", Card.Brand.AMERICAN_EXPRESS),
    Range("37", "37", Card.Brand.AMERICAN_EXPRESS),
    Range("300", "305", Card.Brand.DISCOVER_DINERS),
    Range("309", "309", Card.Brand.DISCOVER_DINERS),
    Range("36", "36", Card.Brand.DISCOVER_DINERS),
    Range("38", "39", Card.Brand.DISCOVER_DINERS),
    Range("3528", "3589", Card.Brand.JCB),
    Range("4", "4", Card.Brand.VISA),
    Range("51", "55", Card.Brand.MASTER_CARD),
    Range("2221", "2720", Card.Brand.MASTER_CARD),
    Range("6011", "6011", Card.Brand.DISCOVER),
    Range("644", "649", Card.Brand.DISCOVER),
    Range("65", "65", Card.Brand.DISCOVER),
    Range("622126", "622925", Card.Brand.DISCOVER),
    Range("62", "62", Card.Brand.UNION_PAY),
    Range("81", "81", Card.Brand.UNION_PAY),
  )

  /** The brand of the (possibly partial) card number [input]; UNKNOWN until the digits show it. */
  @JvmStatic
  fun guessBrand(input: CharSequence): Card.Brand {
    val digits = input.filter { it.isDigit() }.toString()
    return ranges.firstOrNull { range ->
      val prefixLength = range.low.length
      digits.length >= prefixLength && digits.substring(0, prefixLength) in range.low..range.high
    }?.brand ?: Card.Brand.UNKNOWN
  }
}
