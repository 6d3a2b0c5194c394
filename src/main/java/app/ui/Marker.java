package app.ui;

/**
 * Has no members of its own. It only carries the EmptyMarker type.
 */
class Marker implements EmptyMarker {
}
