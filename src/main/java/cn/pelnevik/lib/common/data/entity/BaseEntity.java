package cn.pelnevik.lib.common.data.entity;

/**
 * 基础实体类
 */

public  abstract class BaseEntity {
}
