package cn.pelnevik.www.covermedia.community.topic.home;

/**
 * Receives the vote id together with the id of the chosen option.
 */
public interface VoteListener {
  /**
   * 投票观点被选择时的回调
   * @param viewPointId 所选投票选项的ID
   */
  void onVoteChosen(long topicId, long viewPointId);
}
