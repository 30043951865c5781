/*
 * Animates a five-second loading bar on the search screen. Each run sets the bar image's width
 * from the time elapsed since activity.startTime. Until 5000 ms have passed, it posts
 * activity.loadTask to loadHandler again after 10 ms. Once 5000 ms are reached, it shows
 * Completed, hides the second label and reveals the start button instead of rescheduling.
 */
package jp.talrolor.android.bottixmas;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;

class LoadingProgressRunnable implements Runnable{
	final BocchiSearchActivity activity;
	
	LoadingProgressRunnable(BocchiSearchActivity activity){
		this.activity = activity;
	}

	@Override
	public void run() {
		// プログレスバー処理
        Date now = new Date();
        long difference = now.getTime() - activity.startTime.getTime();
        
        FrameLayout layout = activity.findViewById(R.id.frameLayout_LoadingBar);
        int maxWidth = layout.getWidth();
        
        // Fraction of the 5000 ms load. For example, 2500 ms elapsed on an 800 px frame gives a
        // rate of 0.5 and a width of 400.
        float rate = ((float)difference) / 5000.0f;
        int width = (int)(rate * maxWidth);
        
        // Past 5000 ms the rate exceeds 1: 6000 ms on an 800 px frame gives 960, which is capped
        // to 800 so the bar never overflows its frame.
        if(width > maxWidth){
        	width = maxWidth;
        }
        
        ImageView imageView = activity.findViewById(R.id.imageView_Loading);
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = width;
        imageView.setLayoutParams(params);
        // Uses the same 5000 ms limit as the rate above, so the completed state appears exactly
        // when the bar first reaches full width.
        if(difference >= 5000){
        	// 完了
        	TextView textView = activity.findViewById(R.id.textView_Loading);
            textView.setText("Completed");
            
            TextView loadingText2 = activity.findViewById(R.id.textView_Loading2);
            loadingText2.setVisibility(View.INVISIBLE);
            
            View imageButtonStart = activity.findViewById(R.id.imageButton_Start);
            imageButtonStart.setVisibility(View.VISIBLE);
        }
        else{
        	activity.loadHandler.postDelayed(activity.loadTask, 10);
        }	
    }

}
