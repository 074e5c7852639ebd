/*
 * State table for the player manager. On init, each registerAll call lists the prior states from
 * which a state may be entered, for states 1 to 16 and for four transitions into 17.
 */
package app.splayer;

import app.cache.StateHolder;

import app.common.AppInfo;

/**
 * SPlayerMng 的状态表
 */
public final class SPlayerStater extends StateHolder {

    public SPlayerStater() {
        super(0);
        android.support.v4.media.u2bb_2.ʽ("SPlayerMng$Stater ", "create " + AppInfo.describeObject(this), 0);
    }

    // 注册各状态及其允许的前置状态
    @Override
    public void onInit() {
        // State 1 lists only 0 as its prior state.
        registerAll(1, 1, new int[] {
            0,
        });
        // States 2 and 3 each list every state from 1 to 16 except themselves, so they can be
        // entered from any registered state but not from 0 or 17.
        registerAll(2, 2, new int[] {
            1,
            3,
            4,
            5,
            6,
            7,
            8,
            9,
            10,
            11,
            12,
            13,
            14,
            15,
            16,
        });
        registerAll(3, 3, new int[] {
            1,
            2,
            4,
            5,
            6,
            7,
            8,
            9,
            10,
            11,
            12,
            13,
            14,
            15,
            16,
        });
        // States 4 and 5 follow only 3; state 6 follows 4 or any of 7 to 16; states 7 and 8 follow
        // only 6.
        registerAll(4, 4, new int[] {
            3,
        });
        registerAll(5, 5, new int[] {
            3,
        });
        registerAll(6, 6, new int[] {
            4,
            7,
            8,
            9,
            10,
            11,
            12,
            13,
            14,
            15,
            16,
        });
        registerAll(7, 7, new int[] {
            6,
        });
        registerAll(8, 8, new int[] {
            6,
        });
        // From 9 on the chain is: 9 from 7, 10 and 11 from 9, 12 from 7 or 10, 13 from 12, 14 from
        // 13, 15 from 13 or 12, and 16 from 14.
        registerAll(9, 9, new int[] {
            7,
        });
        registerAll(10, 10, new int[] {
            9,
        });
        registerAll(11, 11, new int[] {
            9,
        });
        registerAll(12, 12, new int[] {
            7,
            10,
        });
        registerAll(13, 13, new int[] {
            12,
        });
        registerAll(14, 14, new int[] {
            13,
        });
        registerAll(15, 15, new int[] {
            13,
            12,
        });
        registerAll(16, 16, new int[] {
            14,
        });
        // Only these calls give 17 a different second argument, pairing it with 3, 6, 9 and 12,
        // each with one prior state: 5, 8, 11 and 15.
        registerAll(17, 3, new int[] {
            5,
        });
        registerAll(17, 6, new int[] {
            8,
        });
        registerAll(17, 9, new int[] {
            11,
        });
        registerAll(17, 12, new int[] {
            15,
        });
    }

}
