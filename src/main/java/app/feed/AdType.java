package app.feed;

import java.util.Locale;

/**
 * lowerName returns the constant name in lower case, e.g. "ad_union_feed".
 */
public enum AdType {
    NO_VALUE,

    /** 广告类型 => 激励 */
    AD_UNION_EXCITATION,

    /** 广告类型 => 插屏 */
    AD_UNION_INSERT,

  /** 广告类型 => 信息流 */
    AD_UNION_FEED,

  /** 广告类型 => 刷刷视频 */
    AD_UNION_DRAW;


  //获取小写名字
    public String  lowerName(){
      return this.name().toLowerCase(Locale.ROOT);
    }
}
