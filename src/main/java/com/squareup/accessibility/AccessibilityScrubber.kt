package com.squareup.accessibility

/**
 * The class that accessibility records of views with personal data name as their source: an
 * accessibility service that sees it leaves the record's text out.
 */
class AccessibilityScrubber private constructor()
