/* Stand-in: UIL's Md5FileNameGenerator. */
package com.b.a.a.a.b;

public class c extends com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator {
}
