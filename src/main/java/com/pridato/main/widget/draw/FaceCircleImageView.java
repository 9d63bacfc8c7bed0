/*
 * ImageView that can clip its image to a rounded square or a circle filled white underneath,
 * stroke that shape with borderPaint, and draw a red badge with text in the top-right corner. Each
 * constructor builds the paints through initPaints. onDraw reads the flags set by setShowcorner,
 * setShowAsCircle and setShowCircle: it clips first, lets super.onDraw paint the image inside the
 * clip, then draws the border and badge on top. When both shape flags are set the rounded square
 * is used for the clip, and setShowcorner also clears the circle flag.
 */
package com.pridato.main.widget.draw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("DrawAllocation")
public class FaceCircleImageView extends ImageView {
	private Bitmap bitmap = Bitmap.createBitmap(270, 270, Bitmap.Config.ALPHA_8);// 创建一个bitmap

	/**
	 * Radius for both axes of the rounded-square clip and border; there is no setter, so it stays
	 * 10.
	 */
	private float cornerRadius=10f;
	/** 显示小红点上的数目 **/
	private String textnum="";
	/** 小红点大小 **/
	private float r=10;
	/**
	 * Width of the white ring around the badge, since the red disc is drawn r - border wide;
	 * borderPaint takes this as stroke width only inside initPaints.
	 */
	private float border=1f;
	/** 画笔 **/
	private Paint circlebgPaint, circleborderPaint, circletext;
	/** 控制 showcorner,showRedPoint **/
	private boolean showRedPoint=false,showAscircle=false, showcorner=false;
	/** 字体大小 **/
	private float textsize=12f;
	
	/**
	 * Fills the clip shape before the image is drawn, so transparent image pixels show white.
	 */
	private Paint bgPaint=new Paint();
	/**
	 * Not recreated in initPaints, only configured there; its CLEAR transfer mode means the
	 * stroked outline clears pixels rather than painting a colour.
	 */
	private Paint borderPaint=new Paint();

	@SuppressLint("NewApi")
	private void initPaints(){
		circlebgPaint = new Paint();
		circlebgPaint.setColor(0xFFE60012);// 小红点颜色
		circlebgPaint.setStyle(Style.FILL_AND_STROKE);// 设置填充样式
		circlebgPaint.setAntiAlias(true);// 去除锯齿

		circleborderPaint = new Paint();
		circleborderPaint.setColor(0xFFFFFFFF);// 小红点边框颜色
		circleborderPaint.setStyle(Style.FILL_AND_STROKE);// 设置填充样式
		circleborderPaint.setAntiAlias(true);// 去除锯齿

		circletext = new Paint();
		circletext.setColor(0xFFFFFFFF);// 文字颜色
		circletext.setStyle(Style.FILL_AND_STROKE);// 设置填充样式
		circletext.setAntiAlias(true);// 去除锯齿
		// Badge text size follows the badge radius, so with r = 10 the text is 10 pixels; a later
		// setR does not resize it.
		textsize=r;
		circletext.setTextSize(textsize);// 字体大小
		circletext.setTextAlign(Align.CENTER);
		circletext.setTypeface(Typeface.MONOSPACE);
		
		bgPaint=new Paint();
		bgPaint.setColor(0xFFFFFFFF);
		bgPaint.setStyle(Style.FILL_AND_STROKE);// 设置填充样式
		bgPaint.setAntiAlias(true);// 去除锯齿
		
		borderPaint.setAntiAlias(true);
		borderPaint.setStrokeWidth(border);
		borderPaint.setStyle(Paint.Style.STROKE);
		borderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		
	}
	
	
	
	public FaceCircleImageView(Context context) {
		super(context);
		initPaints();
	}
	public FaceCircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}
	public FaceCircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaints();
	}
	
	
	

	public Paint getBgPaint() {
		return bgPaint;
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public float getBorder() {
		return border;
	}

	public Paint getCirclebgPaint() {
		return circlebgPaint;
	}

	public Paint getCircleborderPaint() {
		return circleborderPaint;
	}

	public Paint getCircletext() {
		return circletext;
	}

	public float getR() {
		return r;
	}

	public String getTextnum() {
		return textnum;
	}

	public Paint getborderPaint() {
		return borderPaint;
	}
	
	
	
	
	@Override
	protected void onDraw(Canvas canvas) {
		if (showcorner) {
			// Turns on antialiasing and bitmap filtering for everything drawn on this canvas,
			// smoothing the clipped edge and scaled image.
			canvas.setDrawFilter(new PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
			Path path=new Path();
			int width=this.getWidth();
			int height=this.getHeight();
			// The square uses the shorter side and is anchored at the top-left, e.g. a 200×150
			// view gives a 150×150 square from (0,0).
			width=width>height?height:width;
			path.addRoundRect(new RectF(0, 0, width, width),cornerRadius,cornerRadius , Path.Direction.CW);
			canvas.drawPath(path, bgPaint);
			// Clipping after the background fill keeps the image drawn by super.onDraw inside the
			// shape.
			canvas.clipPath(path);
		}else if (showAscircle) {
			canvas.setDrawFilter(new PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG|Paint.FILTER_BITMAP_FLAG));
			Path path=new Path();
			int width=this.getWidth();
			int height=this.getHeight();
			int xcenter=width>>1;
			int ycenter=height>>1;
			// Radius is half the shorter side, rounded down by the shift, e.g. 200×150 gives
			// centre (100,75) and radius 75.
			int radius= width>height?(height>>1):(width>>1);
			
			path.addCircle(xcenter, ycenter,radius , Path.Direction.CW);
			canvas.drawPath(path, bgPaint);
			canvas.clipPath(path);
		}
		// The image is drawn here, after clipping and before any border or badge.
		super.onDraw(canvas);
		if (showAscircle) {
			int width=this.getWidth();
			int height=this.getHeight();
			int xcenter=width>>1;
			int ycenter=height>>1;
			int radius= width>height?(height>>1):(width>>1);
			canvas.drawCircle(xcenter, ycenter, radius, borderPaint);
		}
		
		if (showcorner) {
			int width=this.getWidth();
			int height=this.getHeight();
			width=width>height?height:width;
			canvas.drawRoundRect(new RectF(0, 0, width, width),cornerRadius,cornerRadius , borderPaint);
		}
		if (showRedPoint) {
			// The badge touches the top and right edges: its centre is r in from each, e.g. width
			// 100 and r 10 give (90,10).
			float xRedpoint = getWidth() - r;// 小圆心
			float yRedPoint = r;// 小圆心
			canvas.drawCircle(xRedpoint, yRedPoint, r, circleborderPaint);
			// The smaller red disc over the white one leaves a white ring border pixels wide.
			canvas.drawCircle(xRedpoint, yRedPoint, r - border, circlebgPaint);
			float textx = getWidth() - r;
			// Baseline is 2r - r/2 with integer halves, e.g. r = 10 gives 20 - 5 = 15, a little
			// below the centre at 10 so text of size r sits roughly in the middle.
			int texty = ((int) r << 1) - ((int) r >> 1);
			canvas.drawText(textnum, textx, texty, circletext);
		}

	}

	public void setBgPaint(Paint bgPaint) {
		this.bgPaint = bgPaint;
	}

	public void setBitmap(Bitmap bmp) {
		this.bitmap = bmp;
	}

	public void setBorder(float border) {
		this.border = border;
		postInvalidate();
	}

	public void setCirclebgPaint(Paint circlebgpaint) {
		this.circlebgPaint = circlebgpaint;
		postInvalidate();
	}

	public void setCircleborderPaint(Paint circleborderPaint) {
		this.circleborderPaint = circleborderPaint;
		postInvalidate();
	}

	public void setCircletext(Paint circletext) {
		this.circletext = circletext;
	}

	public void setR(float r) {
		this.r = r;
		postInvalidate();
	}
	public void setShowAsCircle(boolean show) {
		this.showAscircle=show;
	}
	/**
	 * Toggles the badge, not the circle clip.
	 */
	public void setShowCircle(boolean ishow) {
		this.showRedPoint = ishow;
		postInvalidate();
	}

	public void setShowcorner(boolean corner) {
		this.showcorner = corner;
		this.showAscircle=false;
		postInvalidate();
	}

	public void setTextnum(String num) {
		this.textnum = num;
	}

	public void setborderPaint(Paint borderPaint) {
		this.borderPaint = borderPaint;
	}
}
