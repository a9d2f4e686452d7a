// Stand-in for VerticalTabLayout (q.rorbin:VerticalTabLayout, not served): a small working replacement,
// a vertical scrolling list of title tabs with one selected tab and selection listeners.
package q.rorbin.verticaltablayout.widget;

/** A tab and the parts a TabAdapter describes it with. */
public interface ITabView {

    /** Badge shown on a tab (not drawn by this replacement). */
    class TabBadge {
    }

    /** Icon shown on a tab (not drawn by this replacement). */
    class TabIcon {
    }

    /** A tab's title text. */
    class TabTitle {
        private final String content;

        private TabTitle(Builder builder) {
            this.content = builder.content;
        }

        public String getContent() {
            return content;
        }

        public static class Builder {
            private String content = "";

            public Builder setContent(String content) {
                this.content = content == null ? "" : content;
                return this;
            }

            public TabTitle build() {
                return new TabTitle(this);
            }
        }
    }
}
