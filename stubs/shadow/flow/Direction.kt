// Stand-in for the shaded flow library's Direction (how a history change moves between screens).
package shadow.flow

enum class Direction {
  FORWARD,
  BACKWARD,
  REPLACE,
}
