/*
 * BaseEvent subtype that carries a ChannelSetView.MoveToChannelListener in a public field.
 */
package cn.pelnevik.www.covermedia.event;

import cn.pelnevik.www.covermedia.ui.view.ChannelSetView;

public class CloseChannelSetViewEvent extends BaseEvent {
    public ChannelSetView.MoveToChannelListener iMoveToChannel;
}
