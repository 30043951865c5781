/*
 * The picture's position is kept as left, top and scale, and getImageRect turns these into the
 * drawn rectangle that drawing, panning and clamping all use. Touches go first to the pinch
 * detector; the scroll and tap detector sees them only when no pinch is running. Every zoom passes
 * through zoomTo, which shifts the picture so the focus point stays put, and then through moveTo,
 * which clamps the position.
 */
package jp.talrolor.android.bottixmas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

/**
 * A picture that zooms and pans. Scale 1 fits it to the view's width at its top-left corner; a
 * pinch zooms within the min and max scale, a drag pans, and a tap goes to the activity, which is
 * the ZoomTouchListener.
 */
public class ZoomImageView extends View {
	/**
	 * Null until setImageResourceId runs and again after recycle; onDraw and getImageRect both
	 * allow for null.
	 */
	Bitmap bitmap;
	private float scale = 1.0f;
	private float minScale = 1.0f;
	/**
	 * Min and max both start at 1, so a pinch changes nothing until the setters widen the range.
	 */
	private float maxScale = 1.0f;
	private float left;
	private float top;
	private final ScaleGestureDetector scaleDetector;
	private final GestureDetector gestureDetector;
	
	public ZoomImageView(Context context, AttributeSet attrs){
		super(context, attrs);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener(){
			@Override
			public boolean onScale(ScaleGestureDetector detector){
				// Factors multiply onto the current scale, so a factor of 1.1 at scale 1.5 asks
				// for 1.65 before zoomTo clamps it.
				zoomTo(scale * detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
				return true;
			}
		});
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener(){
			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY){
				// distanceX and distanceY are the previous position minus the current one, so
				// subtracting them moves the picture with the finger.
				moveTo(left - distanceX, top - distanceY);
				return true;
			}
			
			// The view's context must implement ZoomTouchListener, or the cast throws on the first
			// tap.
			@Override
			public boolean onSingleTapUp(MotionEvent e){
				((ZoomTouchListener)getContext()).onZoomTouch(ZoomImageView.this, e);
				return true;
			}
		});
	}
	
	public void setImageResourceId(int id){
		bitmap = BitmapFactory.decodeResource(getResources(), id);
		// A new picture starts at the minimum scale in the top-left corner, so minScale must be
		// set before this call to apply to it.
		scale = minScale;
		left = 0;
		top = 0;
		invalidate();
	}
	
	public void recycle(){
		// After recycle the field is null and onDraw draws nothing; the old bitmap must not be
		// used again.
		if(bitmap != null){
			bitmap.recycle();
			bitmap = null;
		}
	}
	
	public void setMinScale(float minScale){
		this.minScale = minScale;
	}
	
	public void setMaxScale(float maxScale){
		this.maxScale = maxScale;
	}
	
	public float getImageScale(){
		return scale;
	}
	
	public Rect getImageRect(){
		int width = (int)(getWidth() * scale);
		// Height follows the bitmap's aspect ratio, and the long cast stops width times height
		// from overflowing int. Example: a 1080 px view at scale 2 with a 1280x960 bitmap gives
		// width 2160 and height 2160*960/1280 = 1620.
		int height = bitmap == null ? 0 : (int)((long)width * bitmap.getHeight() / bitmap.getWidth());
		return new Rect((int)left, (int)top, (int)left + width, (int)top + height);
	}
	
	// Zooms about the focus point, so the picture under it stays there.
	private void zoomTo(float newScale, float focusX, float focusY){
		// Clamped before the ratio is taken, so the position shift matches the scale that is
		// actually used.
		newScale = Math.max(minScale, Math.min(maxScale, newScale));
		float ratio = newScale / scale;
		scale = newScale;
		// A point at distance d from the left edge ends up at d*ratio, so subtracting keeps it
		// under the focus. Example: left 0, focus 100, scale 1 to 2 gives left -100.
		moveTo(focusX - (focusX - left) * ratio, focusY - (focusY - top) * ratio);
	}
	
	// Keeps the picture over the view: no gap opens at an edge while it is larger than the view.
	private void moveTo(float newLeft, float newTop){
		Rect rect = getImageRect();
		// min(newLeft, 0) prevents a gap on the left, and the lower bound (view width minus image
		// width) prevents one on the right. Example: a 1080 view and a 2160 image allow -1080 to
		// 0; a narrower image has lower bound 0, so left is pinned at 0.
		left = Math.max(Math.min(newLeft, 0), Math.min(getWidth() - rect.width(), 0));
		top = Math.max(Math.min(newTop, 0), Math.min(getHeight() - rect.height(), 0));
		invalidate();
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event){
		scaleDetector.onTouchEvent(event);
		// While a pinch is in progress, scroll and tap events are held back, so a two-finger
		// gesture neither pans nor taps.
		if(!scaleDetector.isInProgress()){
			gestureDetector.onTouchEvent(event);
		}
		// Always returning true keeps the view receiving the rest of every gesture.
		return true;
	}
	
	@Override
	protected void onDraw(Canvas canvas){
		if(bitmap != null){
			// A null source rectangle draws the whole bitmap scaled into the image rectangle.
			canvas.drawBitmap(bitmap, null, getImageRect(), null);
		}
	}
}
