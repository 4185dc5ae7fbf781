/*
 * Plain mutable record of one feed entry, its cell kind and its ad kind.
 */
package app.feed;

public final class FeedItem {
  public String title;

  public String imageUrl;

  public long createTime;

  public long duration;

  public int position;

  public CellType cellType;

  public AdType adType;
}
