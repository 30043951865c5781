/*
 * One static field keeps the reward video alive across screens for as long as the process runs.
 */
package jp.talrolor.android.bottixmas;

import com.ad_stir.videoreward.AdstirVideoReward;

/**
 * Holds the reward video that stage select and the search screen share.
 */
class AdstirRewardHolder {
	static AdstirVideoReward rewardVideo;
}
