/*
 * Turns an integer platform code into a new BasePlatform instance. Every call to create goes
 * through one static creator, the built-in DefaultPlatformFactory, which picks the subclass with a
 * switch and returns null for any code it does not map.
 */
package cn.pelnevik.lib.third.platform;

import android.content.Context;

public class PlatformFactory {

    private static PlatformCreator factory = new DefaultPlatformFactory();

    public static BasePlatform create(Context context, int platform) {
        return factory.create(context, platform);
    }

    public interface PlatformCreator {
        BasePlatform create(Context context, int platform);
    }

    public static class DefaultPlatformFactory implements PlatformCreator {
        @Override
        public BasePlatform create(Context context, int platform) {
            // Eight codes are mapped. 5, negative codes and codes above 8 reach default and give
            // null, so callers must check the result. Codes 0 (PlatformMobile) and 6
            // (PlatformSmsCode) do not use the Context.
            switch (platform) {
                case 2:
                    return new PlatformWeibo(context);
                case 1:
                    return new PlatformQQ(context);
                case 3:
                    return new PlatformWX(context);
                case 6:
                    return new PlatformSmsCode();
                case 0:
                    return new PlatformMobile();
                case 4:
                    return new PlatformDD(context);
                case 7:
                    return new PlatformDY(context);
                case 8:
                    return new PlatformKS(context);
                default:
                    return null;
            }
        }
    }
}
