/*
 * ImageView that can clip its image to a rounded square or a circle, outline that shape and paint
 * a numeric badge in the top-right corner. onDraw first sets up the clip over a bgPaint backdrop,
 * lets ImageView draw the image inside it, then draws the outline and badge on top. The flags
 * showcorner, showAsCircle and showcircle pick which steps run; setShowcorner clears showAsCircle,
 * and when both are set the rounded square wins the clip.
 */
package com.pridato.view.draw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 带圆形的头像，可在右上角绘制数字角标
 *
 */

@SuppressLint("DrawAllocation")
public class FaceCircleImageView extends ImageView {
 	/**
 	 * Badge text, drawn only while showcircle is set.
 	 */
 	private String textnum = "";  //数字字符
 	private Paint circleBgPaint; //背景
 	private Paint circleBorderPaint; //边界
 	private Paint circleTextPaint ;

 	private Bitmap bitmap= Bitmap.createBitmap(270, 270, Bitmap.Config.ALPHA_8);

    private float cornerradius = 10; //处理圆角大小
    
	/**
	 * Badge radius; also the initial badge text size, copied once in initPaints.
	 */
	private float r= 10;   //圆半径
	/**
	 * Gap between the badge's outer ring and inner fill, and the stroke width given to borderPaint
	 * in initPaints.
	 */
	private float border= 1.0f;//边框宽度 像素 
	
	private boolean showcircle = false; //显示数字角标
	private boolean showAsCircle = false;  
	private boolean showcorner= false; //显示圆角效果
	private float textsize = 12;

	private Paint bgPaint = new Paint();
	/**
	 * 边框paint
	 */
	private Paint borderPaint = new Paint();

	public FaceCircleImageView(Context context) {
		super(context);
		initPaints();
	}

	public FaceCircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initPaints();
	}

	public FaceCircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}

	/**
	 * 初始化(遮罩和边框的Paint)
	 */
	@SuppressLint("NewApi")
	private void initPaints() {
		circleBgPaint = new Paint();
		circleBgPaint.setColor(0xffE60012);
		circleBgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		circleBgPaint.setAntiAlias(true);
 
		circleBorderPaint = new Paint();
		circleBorderPaint.setColor(0xffffffff);
		circleBorderPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		circleBorderPaint.setAntiAlias(true);
 
		circleTextPaint = new Paint();
		circleTextPaint.setColor(0xffffffff);
		circleTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		circleTextPaint.setAntiAlias(true);
		// Text size follows r only here; later setR calls move and resize the badge circles but
		// leave this size alone.
		textsize=r; 
		circleTextPaint.setTextSize(textsize);
		circleTextPaint.setTextAlign(Align.CENTER);
		circleTextPaint.setTypeface(Typeface.MONOSPACE); 
		
		bgPaint = new Paint();
		bgPaint.setColor(Color.WHITE);
		bgPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		bgPaint.setAntiAlias(true);
		
		borderPaint.setAntiAlias(true);
		borderPaint.setStrokeWidth(border);
		borderPaint.setStyle(Paint.Style.STROKE);
		// CLEAR makes the outline erase pixels along the shape's edge rather than paint a color.
		borderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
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
		return circleBgPaint;
	}

	public Paint getCircleborderPaint() {
		return circleBorderPaint;
	}

	public Paint getCircletext() {
		return circleTextPaint;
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
			// The filter adds anti-aliasing and bitmap filtering to every paint on this canvas,
			// smoothing the clipped edge.
			canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
					| Paint.FILTER_BITMAP_FLAG));
			final Path path = new Path();
			int width=getWidth(),height=getHeight();
			// The rounded square uses the smaller side and is anchored at the top-left, so in a
			// 200x120 view it covers 120x120 from the origin.
			if(width>height) width=height;
			path.addRoundRect(
					new RectF(0, 0, width, width),
					cornerradius, cornerradius, Path.Direction.CW);
			canvas.drawPath(path, bgPaint);
			canvas.clipPath(path);//设置足够小件的绘图区域实现圆角 
			
		}else if (showAsCircle) {
			canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG
					| Paint.FILTER_BITMAP_FLAG));
			final Path path = new Path();
			int width=getWidth(),height=getHeight();
			// Centred circle with radius half the smaller side: a 200x120 view gives centre (100,
			// 60) and radius 60.
			path.addCircle(width >> 1, height >> 1,
					width > height ? height >> 1 : width >> 1, Path.Direction.CW);
			canvas.drawPath(path, bgPaint);
			canvas.clipPath(path);//设置足够小件的绘图区域实现圆角 
		} 
 
		// 绘制图像头像
		super.onDraw(canvas);

 		if (showAsCircle) {
			int width=getWidth(),height=getHeight();
			canvas.drawCircle(width >> 1, height >> 1,
					width > height ? height >> 1 : width >> 1, borderPaint);  
		}  
		if (showcorner) { 
			int width=getWidth(),height=getHeight();
			if(width>height) width=height;
			canvas.drawRoundRect(new RectF(0, 0, width , width),
					cornerradius, cornerradius,
					borderPaint);
		} 
  	 
		if (showcircle) { 
			// The outer circle in circleBorderPaint shows as a ring of width border around the
			// circleBgPaint fill. The text baseline is 2r minus r/2 in integers: r = 10 puts it at
			// y = 15, centred on x = width - 10.
			canvas.drawCircle(getWidth() - r, r, r, circleBorderPaint);
			canvas.drawCircle(getWidth() - r, r, r - border, circleBgPaint); 
			canvas.drawText(textnum, getWidth() - r, ((int) r << 1) - ((int) r >> 1),
					circleTextPaint);

		}
	}

	public void setBgPaint(Paint bgPaint) {
		this.bgPaint = bgPaint;
	}

	public void setBitmap(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	public void setBorder(float border) {
		this.border = border;
		postInvalidate();
	}

	public void setCirclebgPaint(Paint circlebgPaint) {
		this.circleBgPaint = circlebgPaint;
		postInvalidate();
	}

	public void setCircleborderPaint(Paint circleborderPaint) {
		this.circleBorderPaint = circleborderPaint;
		postInvalidate();
	}

	public void setCircletext(Paint circletext) {
		this.circleTextPaint = circletext;
	}

	public void setR(float r) {
		this.r = r;
		postInvalidate();
	}

	/**
	 * Unlike the other flag setters this requests no redraw, and it leaves showcorner as is, which
	 * still takes precedence in the clip.
	 */
	public void setShowAsCircle(boolean showAsCircle) {
		this.showAsCircle = showAsCircle;
	}

	public void setShowCircle(boolean showcircle) {
		this.showcircle = showcircle;
		postInvalidate();
	}

	public void setShowcorner(boolean showcorner) {
		this.showcorner = showcorner;
		this.showAsCircle=false;
		postInvalidate();
	}

	public void setTextnum(String textnum) {
		// Requests a redraw so the new text appears.
		this.textnum = textnum;
		postInvalidate();
	}
	public void setborderPaint(Paint borderPaint) {
		this.borderPaint = borderPaint;
	};

}
