/*
 * Tracks how long each map loading stage takes and reports each stage at most once to a single
 * listener, until reset. Reporting STAGE_MAP_INIT records the map ready time. It reports the time
 * since setMapStartTime's value. Every later stage reports the time since that ready time.
 * setListener must come before reportStage, and STAGE_MAP_INIT must come before the other stages,
 * or their reports are dropped.
 */
package com.sdk.poibase;

import android.text.TextUtils;

import java.util.BitSet;

public class MapStageTracker {

	private static MapStageTracker instance;

	public static MapStageTracker getInstance() {
		if (instance == null) {
			instance = new MapStageTracker();
		}
		return instance;
	}

	private StageListener listener;

	/**
	 * -1 means the time is not set yet; mapReadyTime is set when STAGE_MAP_INIT is reported.
	 */
	private long mapStartTime = -1;
	private long mapReadyTime = -1;

	public static final int STAGE_MAP_INIT           = 1;
	public static final int STAGE_FIRST_TILE         = 2;
	public static final int STAGE_MYLOCATION_SHOW    = 3;
	public static final int STAGE_MAP_START_FILL     = 4;
	public static final int STAGE_PIN_SHOW           = 5;

	public static final String mapInitKey               = "key_map_init";
	public static final String mapFirstTileRendering    = "key_map_first_tile_rending";
	public static final String mylocationShowKey        = "key_map_mylocation_show";
	public static final String mapStartFillKey          = "key_map_start_fill";
	public static final String mapPinShowKey            = "key_map_pin_show";

	/**
	 * Indexed by stage number; BitSet grows past 8 on its own, but a negative stage makes get
	 * throw IndexOutOfBoundsException.
	 */
	private BitSet reportedStages = new BitSet(8);

	private MapStageTracker() {

	}

	/**
	 * 重置
	 */
	public void reset() {
		// Only the reported flags are cleared; start and ready times stay, so after reset later
		// stages still measure from the old ready time until init is reported again.
		reportedStages.clear();
	}

	/**
	 * 设置地图刚开始的时间
	 * 用于计算阶段耗时
	 */
	public void setMapStartTime(long startTimeMillis) {
		mapStartTime = startTimeMillis;
	}

	/**
	 * 上报阶段
	 */
	public void reportStage(int stage) {
		// The listener check comes before marking, so a stage reported before setListener is not
		// consumed and can be reported again later.
		if (reportedStages.get(stage) || listener == null) {
			return;
		}
		// The stage is marked before the ready-time checks, so if STAGE_FIRST_TILE arrives before
		// STAGE_MAP_INIT it is consumed without a callback and ignored until reset.
		reportedStages.set(stage);
		String key = null;
		long startTime = 0;
		switch (stage) {
			// 地图初始化
			case STAGE_MAP_INIT:
				key = mapInitKey;
				mapReadyTime = System.currentTimeMillis();
				// Without a start time the init stage is consumed without a callback; later
				// stages still measure from the ready time.
				if (mapStartTime == -1) {
					return;
				}
				startTime = mapStartTime;
				break;
			// 第一块瓦片
			case STAGE_FIRST_TILE:
				if (mapReadyTime == -1) {
					return;
				}
				key = mapFirstTileRendering;
				startTime = mapReadyTime;
				break;
			// 自身点上图
			case STAGE_MYLOCATION_SHOW:
				if (mapReadyTime == -1) {
					return;
				}
				key = mylocationShowKey;
				startTime = mapReadyTime;
				break;
			// 地图开始填充
			case STAGE_MAP_START_FILL:
				if (mapReadyTime == -1) {
					return;
				}
				key = mapStartFillKey;
				startTime = mapReadyTime;
				break;
			// pin上图
			case STAGE_PIN_SHOW:
				if (mapReadyTime == -1) {
					return;
				}
				key = mapPinShowKey;
				startTime = mapReadyTime;
				break;
		}
		// A stage number outside the switch leaves key null: it is marked but gives no callback.
		if (!TextUtils.isEmpty(key)) {
			// Example: ready time 1000 and first tile at 1350 give elapsed 350 ms.
			long elapsed = System.currentTimeMillis() - startTime;
			listener.onStage(stage, key, elapsed);
		}
	}

	public void setListener(StageListener listener) {
		this.listener = listener;
	}

	public interface StageListener {
		/**
		 * 阶段回调
		 * @param stage 阶段
		 * @param elapsedTimeMillis 耗时（毫秒）
		 */
		void onStage(int stage, String key, long elapsedTimeMillis);
	}
}
