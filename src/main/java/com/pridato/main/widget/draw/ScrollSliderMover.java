/*
 * Loop that slides a ScrollSliderView's bar toward the slot at indexNum while the view's running
 * flag is true, polling every 100 ms when nothing changed. It writes sliderStartX from its own
 * thread and requests redraws with postInvalidate.
 */
package com.pridato.main.widget.draw;

class ScrollSliderMover implements Runnable {
	final ScrollSliderView slider;

	ScrollSliderMover(ScrollSliderView slider) {
		this.slider = slider;
	}

	public void run() {
		while (slider.running) {
			if ((slider.indexNum >= 0 && slider.indexNum < slider.indexSize) && slider.indexNum != slider.indexCurrent) {
				// Target x is slot index times slot width, e.g. index 2 with width 120 gives 240.
				int newPosition = slider.sliderWidth * slider.indexNum;
				if (slider.sliderStartX < newPosition) {
					// 步长至少为1，避免距离小于20时死循环
					int offSet = Math.max(1, (int) (Math.abs(slider.sliderStartX - newPosition) / 20F));
					while (slider.sliderStartX < newPosition) {
						slider.sliderStartX += offSet;
						slider.postInvalidate();
						try {
							Thread.sleep(10);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					// Integer steps can pass the target; snapping back lands exactly on it.
					if (slider.sliderStartX > newPosition) {
						slider.sliderStartX = newPosition;
					}
				} else if (slider.sliderStartX > newPosition) {
					int offSet = Math.max(1, (int) (Math.abs(slider.sliderStartX - newPosition) / 20F));
					while (slider.sliderStartX > newPosition) {
						slider.sliderStartX -= offSet;
						slider.postInvalidate();
						try {
							Thread.sleep(10);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
					}
					if (slider.sliderStartX < newPosition) {
						slider.sliderStartX = newPosition;
					}
				}

				slider.postInvalidate();
				// Recording the index stops further animation until indexNum changes again.
				slider.indexCurrent = slider.indexNum;
			} else {
				try {
					Thread.sleep(100);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
