package jp.talrolor.android.bottixmas;

import android.view.MotionEvent;

/**
 * 拡大縮小可能な画像をタッチした時に呼び出されるリスナ
 *
 */
public interface ZoomTouchListener {

	/**
	 * OnTouchListenerに相当する処理
	 */
	void onZoomTouch(ZoomImageView v, MotionEvent event);

}
