/*
 * Empty abstract base that IterableUtilsKt extends; it adds no members.
 */
package app.camera;

public abstract class SequenceBase {
}
