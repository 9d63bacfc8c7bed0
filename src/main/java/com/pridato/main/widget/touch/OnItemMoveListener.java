package com.pridato.main.widget.touch;

/**
 * Told when a dragged row is dropped at another position.
 */
public interface OnItemMoveListener {

	void onItemMove(int fromPosition, int toPosition);
}
