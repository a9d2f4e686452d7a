/*
 * Serializable category node with an id, a parent id, a name, a type, its accounts and nested
 * child kinds of the same class, so the kinds form a tree. Equality is defined by the identifying
 * fields alone, not by the lists.
 */
package cn.pelnevik.www.covermedia.data.entity.haoti;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class HaotiKindItemEntity implements Serializable {

	private String catetory_name;
	private int catetory_parent_id;
	private int catetory_id;
	private List<HaotiAccountItemEntity> accounts;
	private List<HaotiKindItemEntity> child_catetorys;
	
	private int type;

	/**
	 * Only catetory_id, catetory_name, catetory_parent_id and type are compared; accounts and
	 * child_catetorys are ignored, so two kinds with the same keys but different account lists are
	 * equal.
	 */
	@Override
	public boolean equals(Object obj) {
		
		if (obj == null) return false;
		if (this == obj) return true;
		// Uses instanceof rather than a class check, so an instance of a subclass can equal a
		// plain instance.
		if ( !(obj instanceof HaotiKindItemEntity) ) return false;
		
		final HaotiKindItemEntity entity = (HaotiKindItemEntity) obj;
		if (catetory_id != entity.catetory_id) return false;
		// TextUtils.equals treats two null names as equal and a null name against a non-null one
		// as different.
		if ( !TextUtils.equals(catetory_name, entity.catetory_name) ) return false;
		if (catetory_parent_id != entity.catetory_parent_id) return false;
		if (type != entity.type) return false;
		
		return true;

	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
	
	public String getCatetory_name() {
		return catetory_name;
	}
	public void setCatetory_name(String catetory_name) {
		this.catetory_name = catetory_name;
	}

	public int getCatetory_parent_id() {
		return catetory_parent_id;
	}

	public void setCatetory_parent_id(int catetory_parent_id) {
		this.catetory_parent_id = catetory_parent_id;
	}

	public int getCatetory_id() {
		return catetory_id;
	}
	
	public void setCatetory_id(int catetory_id) {
		this.catetory_id = catetory_id;
	}

	public List<HaotiAccountItemEntity> getAccounts() {
		return accounts;
	}

	public void setAccounts(List<HaotiAccountItemEntity> accounts) {
		this.accounts = accounts;
	}

	public List<HaotiKindItemEntity> getChild_catetorys() {
		return child_catetorys;
	}

	public void setChild_catetorys(List<HaotiKindItemEntity> child_catetorys) {
		this.child_catetorys = child_catetorys;
	}
	
	

}
