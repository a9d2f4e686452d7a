/*
 * Passes the reporter list unchanged to SectionDecoration.setSections; call setData again whenever
 * the adapter's list changes so headers keep matching the rows.
 */
package cn.pelnevik.www.covermedia.ui.reporter.decoration;

import cn.pelnevik.www.covermedia.ui.reporter.entity.ReporterEntity;

import java.util.List;

/**
 * Section headers (index letters) and pinned header for the reporter list; the rows are the
 * reporters in adapter order.
 */
public class ReporterItemDecoration extends SectionDecoration {

    /**
     * The reporters exactly as the adapter shows them, one per row.
     */
    public void setData(List<ReporterEntity> reporters) {
        setSections(reporters);
    }
}
