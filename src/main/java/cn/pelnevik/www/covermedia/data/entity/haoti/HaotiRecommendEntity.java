/*
 * Wraps a list of recommended account entries; the list is null until set.
 */
package cn.pelnevik.www.covermedia.data.entity.haoti;

import java.util.List;

public class HaotiRecommendEntity {

	private List<HaotiAccountItemEntity> list;

	public List<HaotiAccountItemEntity> getList() {
		return list;
	}

	public void setList(List<HaotiAccountItemEntity> list) {
		this.list = list;
	}

}
