package id.siap.ppdb.util

object Commons {

    /**
     * Gives a URL without a scheme the https one; the scheme is kept otherwise, since
     * StateHolder.pesertaDomain splits on "//". No "/" is appended: image URLs pass here too.
     */
    fun validateUrl(url: String?): String? {
        if (url.isNullOrBlank() || url.startsWith("http://") || url.startsWith("https://"))
            return url
        return "https://$url"
    }
}
