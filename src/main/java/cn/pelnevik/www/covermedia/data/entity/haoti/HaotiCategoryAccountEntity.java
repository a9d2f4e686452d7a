/*
 * Pairs a list of account entries with last_data_id; both are returned exactly as stored, so the
 * list may be null.
 */
package cn.pelnevik.www.covermedia.data.entity.haoti;

import java.util.List;

public class HaotiCategoryAccountEntity {

	private int last_data_id;
	private List<HaotiAccountItemEntity> list;

	public int getLast_data_id() {
		return last_data_id;
	}

	public void setLast_data_id(int last_data_id) {
		this.last_data_id = last_data_id;
	}

	public List<HaotiAccountItemEntity> getList() {
		return list;
	}

	public void setList(List<HaotiAccountItemEntity> list) {
		this.list = list;
	}

}
