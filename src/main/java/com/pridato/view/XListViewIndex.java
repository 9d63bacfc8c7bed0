/*
 * List view that paints a column of index labels along its right edge on top of the list and turns
 * touches on that column into index selections. draw() runs the normal drawing and then drawIndex,
 * which sizes the labels from the current view height; dispatchTouchEvent reuses that size to map
 * a touch y to a label and reports it to changeIndexListener. Touches left of the column clear the
 * selection and reach the list as usual.
 */
package com.pridato.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class XListViewIndex  extends XListView{

 	private float touchX = 0, touchY = 0;
	// 右侧的索引
	private String[] index = { "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
		"M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z",
		"#" };
	// 是否显示索引
	private boolean showIndex = true;// 是否显示右侧索引
	private Paint signPaint = new Paint();
	private float signTextSize = 20;
	private int signTextColor = 0xff71c35e;
	private boolean touching = false;// 是否被触摸
	private Paint normalPaint = new Paint();
	private Paint touchPaint = new Paint();
	private float textSize = 10;// 字体大小
	private float strokeWidth = 2;// 字体描边粗细程度
	private int indexTextColor = 0xff71c35e;
	private int indexTextColorTouch = 0xffffffff;;// 按压的颜色
	private float rightMargin = 3;// 右边框大小
	private float topMargin = 3;// 上边框大小

	/**
	 * Also the row drawn with touchPaint and repeated large in the middle; reset to -1 at the
	 * start of every touch event.
	 */
	private int selectedIndex = -1;// 索引位置，-1为不显示

	private boolean isTouching = false;
	private boolean alwaysShowIndex = true; // 一直显示索引

	// 改变右侧索引
	private OnIndexChangeListener changeIndexListener = new DefaultIndexChangeListener(this);

	public XListViewIndex(Context context) {
		super(context);
		initPaints(context);
	}

	public XListViewIndex(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints(context);
	}

	public XListViewIndex(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaints(context);
	}

	private void initPaints(Context context) {
		setBackgroundColor(Color.TRANSPARENT);// 设置背景透明

		signPaint.setColor(signTextColor);
		signPaint.setStyle(Style.STROKE);

		normalPaint.setColor(indexTextColor);
		normalPaint.setTextSize(textSize);
		normalPaint.setStyle(Style.STROKE);

		touchPaint.setColor(indexTextColorTouch);
		touchPaint.setTextSize(textSize);
		touchPaint.setStyle(Style.STROKE);
	}

	// 画右侧索引部分
	private void drawIndex(Canvas canvas) {

		// Integer division of the height by one more than the label count: a 560-pixel view with
		// 27 labels gives 20, and label i's baseline sits at topMargin + (i + 1) * 20.
		textSize = getHeight() / (index.length + 1);
		normalPaint.setTextSize(textSize);
		touchPaint.setTextSize(textSize);

		// The centre sign text is a quarter of the view height, 140 for a 560-pixel view.
		signTextSize = getHeight() >> 2;
		signPaint.setTextSize(signTextSize);

		// With alwaysShowIndex false the column is drawn only while a touch is inside it.
		if(isTouching || alwaysShowIndex){ 
			for (int i = 0; i < index.length; i++) {
				// 则为按下的效果
				if (i == selectedIndex) {
					canvas.drawText(index[i], getWidth() - textSize - rightMargin,
							topMargin + (i + 1) * textSize, touchPaint);
					// 中间指示部分
					float x = (int) (getWidth() - textSize) >> 1;
					float y = getHeight() >> 1;
					canvas.drawText(index[i], x, y, signPaint);
				} else {
					canvas.drawText(index[i], getWidth() - textSize - rightMargin, topMargin
							+ (i + 1) * textSize, normalPaint);
				}
			}
		}
	}

	// 监听
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		selectedIndex = -1;

		// The hit strip starts 20 pixels left of where the labels are drawn and uses the textSize
		// from the last draw, 10 before the first one.
		float right = getWidth() - textSize - rightMargin - 20;
		if (ev.getX() >= right) {
			isTouching = true;
			this.setItemsCanFocus(false);
			// Row = (y - topMargin) / textSize. With y 100, textSize 20 and margin 3, that gives
			// row 4. Rows past the end skip the listener and match no drawn entry.
			selectedIndex = (int) ((ev.getY() - topMargin) / textSize);
			// 确保selectIndex不越界
			if (selectedIndex < index.length && selectedIndex > -1) {
				changeIndexListener.onIndexChanged(index[selectedIndex]);
			}
			postInvalidate();

			// Inside the strip a move returns false and a down returns true, neither reaching the
			// list; other actions, such as up, still fall through to super.
			if (ev.getAction() == MotionEvent.ACTION_MOVE) {
				// 滑动不能触发其它事件
				return false;
			} else if (ev.getAction() == MotionEvent.ACTION_DOWN) {
				return true;
			}

		} else {
			// The listener is cleared on every touch event that lands outside the strip, not just
			// the first.
			isTouching = false;
			this.setItemsCanFocus(true);
			changeIndexListener.onIndexCleared();
		}
		postInvalidate();
		return super.dispatchTouchEvent(ev);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
	}

	/**
	 * Drawing the index after super.draw puts the labels over the list's children.
	 */
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);
		// 画右边的索引
		drawIndex(canvas);
	}

	/**
	 * @return the index
	 */
	public String[] getIndex() {
		return index;
	}

	public int getIndexSignTextColor() {
		return signTextColor;
	}

	public int getIndexTextColor() {
		return indexTextColor;
	}

	public int getIndexTextColorTouch() {
		return indexTextColorTouch;
	}

	public void setAwaysShowIndex(boolean alwaysShowIndex) {
		this.alwaysShowIndex = alwaysShowIndex;
	}

	public void setChangeIndexListener(OnIndexChangeListener changeIndexListener) {
		this.changeIndexListener = changeIndexListener;
	}

	/**
	 * @param index
	 *            the index to set
	 */
	public void setIndex(String[] index) {
		// The next draw recomputes label size from the new length, and touch mapping follows that
		// draw.
		this.index = index;
	}

	public void setIndexSignTextColor(int signTextColor) {
		signPaint.setColor(signTextColor);
		this.signTextColor = signTextColor;
	}

	public void setIndexTextColor(int indexTextColor) {
		this.normalPaint.setColor(indexTextColor);
		this.indexTextColor = indexTextColor;
	}

	public void setIndexTextColorTouch(int indexTextColorTouch) {
		this.touchPaint.setColor(indexTextColorTouch);
		this.indexTextColorTouch = indexTextColorTouch;
	}

}
