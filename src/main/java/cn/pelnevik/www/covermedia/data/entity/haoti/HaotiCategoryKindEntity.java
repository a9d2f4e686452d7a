/*
 * Wraps a list of category kinds; the list is null until set.
 */
package cn.pelnevik.www.covermedia.data.entity.haoti;

import java.util.List;

public class HaotiCategoryKindEntity {

	private List<HaotiKindItemEntity> list;

	public List<HaotiKindItemEntity> getList() {
		return list;
	}

	public void setList(List<HaotiKindItemEntity> list) {
		this.list = list;
	}
	
	

}
