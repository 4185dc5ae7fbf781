/*
 * Feed cell kinds, with NO_VALUE standing for no kind set.
 */
package app.feed;

public enum CellType {

  /** 无值 */
     NO_VALUE,


    VIDEO_CELL,
    VIDEO_HEAD,

    LIVE_CELL,
    LIVE_CARD

}
