// Stand-in for the maker's event-stat interface (not served): the callback told when an event (ad) ends.
package stark.common.basic.event;

public interface IEventStat {

    interface IStatEventCallback {
        void onStatOKCb();
    }
}
