/*
 * Channel model used both for channel data and for the rows of a channel-editing list. Gson maps
 * alternate keys onto channel, type and img_url. The ITEM_* values in itemType mark a row as a
 * subscribed, deleted or unsubscribed channel, a section label, a group header or a more-city row,
 * and the static instanceOf factories build the non-channel rows with all other fields at their
 * defaults. Equality looks only at channel_id and type, and a channel can hold sub_channels and
 * city_list children of the same class.
 */
package cn.pelnevik.www.covermedia.data.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChannelEntity implements Serializable {
    public static final int LIST_STYLE_DOUBLE_CASCADE_FLOWW = 0;//双列瀑布流
    /**
     * Values for the label field; its default of 0 matches neither.
     */
    public static final int LABEL_NEW = 1;
    public static final int LABEL_HOT = 2;

    /**
     * Values for itemType; ITEM_CHANNEL_SUBSCRIBED is the default, so any instance not built by a
     * factory counts as a subscribed-channel row.
     */
    public static final int ITEM_CHANNEL_SUBSCRIBED = 0;   //0,列表中已订阅的频道
    public static final int ITEM_CHANNEL_DELETED = 1;      //1,列表中已删除的频道
    public static final int ITEM_CHANNEL_UNSUBSCRIBED = 2; //2,未订阅的频道
    public static final int ITEM_MY_CHANNEL_LABEL = 3;     //3,频道列表的“我的频道列表”标签
    public static final int ITEM_DELETED_CHANNEL_LABEL = 4;//4,频道列表的“已删除的频道列表”标签
    public static final int ITEM_UNSUBSCRIBED_CHANNEL_LABEL = 5;//5,频道列表的“未订阅的频道列表”标签
    public static final int ITEM_CHANNEL_GROUP = 6;//6,频道列表的分组标签
    public static final int ITEM_MORE_CITY = 7;//7,频道列表的更多城市项

    public static final int EVENT_CODE_CITY=1;//区县切换的eventCode

    /**
     * Fixes the stream version so serialized instances still deserialize after compatible changes
     * to the class.
     */
    private static final long serialVersionUID = -5094435286672878909L;
    /**
     * Gson reads this field from either a channel or a channel_name key and writes it as channel;
     * the empty-string default stays when neither key is present.
     */
    @SerializedName(alternate={"channel_name"},value = "channel")
    public  String channel ="";
    public NewsListItemEntity channel_share;
    public boolean isSubChannel;
    /**
     * Gson accepts type or channel_type here; the -1 default means no type was supplied, and this
     * field is half of the equality key.
     */
    @SerializedName(alternate={"channel_type"},value = "type")
    public int type =-1;
    /**
     * -1 until set; the other half of the equality key.
     */
    public long channel_id =-1;
    public String action_url ="";
    public int attribute =0;
    public int label;
    public int eventCode;
    public String icon_normal= "";
    public String icon_selected="";
    public String webview_url;
    public boolean is_subscribed;
    public boolean isOffline =false;
    public boolean in_sichuan;
    /**
     * Protected so subclasses can reach these refresh flags directly; isFirstRefreshFromServer
     * starts true while isRefreshFromServer starts false.
     */
    protected boolean isRefreshFromServer;
    protected boolean isFirstRefreshFromServer = true;
    public boolean swipeEnabled = false;
    /**
     * Rows start as subscribed channels; the factories below overwrite this.
     */
    public int itemType = ITEM_CHANNEL_SUBSCRIBED;
    public String groupChannelName ="";

    public String getChannel() {
        return channel;
    }

    public long getChannel_id() {
        return channel_id;
    }
    /**
     * Gson fills this image URL from an img_url or a channel_img key.
     */
    @SerializedName(alternate={"channel_img"},value = "img_url")
    public String img_url;

    public int getType() {
        return type;
    }

    public boolean getIs_subscribed() {
        return is_subscribed;
    }
    public int getAttribute() {
        return attribute;
    }

    /**
     * Holds a layout style such as LIST_STYLE_DOUBLE_CASCADE_FLOWW; the private fields from here
     * down are reached only through accessors.
     */
    private int list_style;

    private String position;
    private String name;
    @SuppressWarnings({"FieldCanBeLocal"})
    private List<ChannelEntity> sub_channels;
    private List<ChannelEntity> city_list;
    /**
     * auto_position, local_flag, canEmpty and channge_expand start false, while expand starts
     * true.
     */
    private boolean auto_position= false;
    private boolean local_flag = false;

    private boolean canEmpty = false;
    private boolean expand = true;
    private boolean channge_expand = false;
    public boolean recodeIsFromNews = true;

    private boolean secondSwitched;


    /**
     * The no-arg constructor leaves every default in place; the factories rely on this, and Gson
     * uses it when building from JSON.
     */
    public ChannelEntity() {
    }
    public ChannelEntity(String channel) {
        this.channel = channel;
    }
    public ChannelEntity(String channel, int attribute) {
        this.channel = channel;
        this.attribute = attribute;
    }
    /**
     * Sets both equality fields plus the name, so the result equals any channel with the same id
     * and type.
     */
    public ChannelEntity(long channel_id, String channel, int type) {
        this.channel_id = channel_id;
        this.channel = channel;
        this.type = type;
    }
    /**
     * Web-view channel; channel keeps its empty-string default here.
     */
    public ChannelEntity(long channel_id,int type,String webview_url) {
        this.channel_id = channel_id;
        this.webview_url = webview_url;
        this.type = type;
    }
    /**
     * For label rows, channel_id and type stay -1. So
     * instanceOfMyChannelLabelItem().equals(instanceOfMoreCityItem()) is true: both compare -1 ==
     * -1 on each field, and itemType is never checked.
     */
    public static ChannelEntity instanceOfMyChannelLabelItem(){
        ChannelEntity entity=new ChannelEntity();
        entity.setItemType(ITEM_MY_CHANNEL_LABEL);
        return entity;
    }

    public static ChannelEntity instanceOfDeletedChannelLabelItem(){
        ChannelEntity entity=new ChannelEntity();
        entity.setItemType(ITEM_DELETED_CHANNEL_LABEL);
        return entity;
    }

    public static ChannelEntity instanceOfUnSubscribedChannelLabelItem(){
        ChannelEntity entity=new ChannelEntity();
        entity.setItemType(ITEM_UNSUBSCRIBED_CHANNEL_LABEL);
        return entity;
    }

    /**
     * The group name is stored in channel, not in groupChannelName.
     */
    public static ChannelEntity instanceOfGroupChannelItem(String groupName){
        ChannelEntity entity=new ChannelEntity();
        entity.setItemType(ITEM_CHANNEL_GROUP);
        entity.setChannel(groupName);
        return entity;
    }

    public static ChannelEntity instanceOfMoreCityItem(){
        ChannelEntity entity=new ChannelEntity();
        entity.setItemType(ITEM_MORE_CITY);
        return entity;
    }

    /**
     * Matches on channel_id and type only, so a copy with a different name, itemType or
     * subscription flag still counts as the same channel; a null argument fails the instanceof
     * test and gives false.
     */
    @Override
    public boolean equals(Object o) {
        if(!(o instanceof ChannelEntity)){
            return false;
        }
        return getChannel_id() == ((ChannelEntity) o).getChannel_id()
                && getType() == ((ChannelEntity) o).getType();
    }

    public String getAction_url() {
        return action_url;
    }

    public String getIconSelected() {
        return icon_selected;
    }

    public String getIconNormal() {
        return icon_normal;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setChannel_id(long channel_id) {
        this.channel_id = channel_id;
    }

    public void setIs_subscribed(boolean is_subscribed) {
        this.is_subscribed = is_subscribed;
    }

    public void setIconSelected(String icon_selected) {
        this.icon_selected = icon_selected;
    }

    public void setIconNormal(String icon_normal) {
        this.icon_normal = icon_normal;
    }

    public void setAction_url(String action_url) {
        this.action_url = action_url;
    }

    public void setAttribute(int attribute) {
        this.attribute = attribute;
    }

    public int getList_style() {
        return list_style;
    }

    public void setList_style(int list_style) {
        this.list_style = list_style;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ChannelEntity> getSub_channels() {
        return sub_channels;
    }

    public void setSub_channels(List<ChannelEntity> sub_channels) {
        this.sub_channels = sub_channels;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public boolean isAuto_position() {
        return auto_position;
    }

    public void setAuto_position(boolean auto_position) {
        this.auto_position = auto_position;
    }

    public boolean isLocal_flag() {
        return local_flag;
    }

    public void setLocal_flag(boolean local_flag) {
        this.local_flag = local_flag;
    }

    public boolean isCanEmpty() {
        return canEmpty;
    }

    public void setCanEmpty(boolean canEmpty) {
        this.canEmpty = canEmpty;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public boolean isChannge_expand() {
        return channge_expand;
    }

    public void setChannge_expand(boolean changeExpand) {
        this.channge_expand = changeExpand;
    }

    public boolean isRefreshFromServer() {
        return isRefreshFromServer;
    }

    public void setRefreshFromServer(boolean refreshFromServer) {
        isRefreshFromServer = refreshFromServer;
    }

    public boolean isFirstRefreshFromServer() {
        return isFirstRefreshFromServer;
    }

    public void setFirstRefreshFromServer(boolean firstRefreshFromServer) {
        isFirstRefreshFromServer = firstRefreshFromServer;
    }

    public List<ChannelEntity> getCity_list() {
        return city_list;
    }

    public void setCity_list(List<ChannelEntity> city_list) {
        this.city_list = city_list;
    }

    /**
     * Counts the cities and gives 0 rather than failing when city_list was never set.
     */
    public int getCityCount(){
        return city_list == null ? 0 : city_list.size();
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getGroupChannelName() {
        return groupChannelName;
    }

    public void setGroupChannelName(String groupChannelName) {
        this.groupChannelName = groupChannelName;
    }

    public boolean isSecondSwitched() {
        return secondSwitched;
    }

    public void setSecondSwitched(boolean secondSwitched) {
        this.secondSwitched = secondSwitched;
    }

}
