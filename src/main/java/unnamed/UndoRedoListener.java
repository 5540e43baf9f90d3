/*
 * Receives whether undo and redo are possible, and their stack sizes.
 */
package unnamed;

public interface UndoRedoListener {
    void onUndoChanged(boolean canUndo, int undoCount);

    void onRedoChanged(boolean canRedo, int redoCount);
}
