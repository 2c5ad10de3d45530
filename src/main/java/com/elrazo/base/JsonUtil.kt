/*
 * Pretty-prints a JSON string by inserting newlines and tab indentation one character at a time,
 * without parsing it. Opening and closing brackets or braces change the indent level, and commas
 * start new lines.
 */
package com.elrazo.base

object JsonUtil {

    private fun addIndentBlank(sb: StringBuilder, indent: Int) {
        for (i in 0 until indent) {
            sb.append('\t')
        }
    }

    /**
     * 格式化json字符串
     * @param json string
     * @return string
     */
    @JvmStatic
    fun formatJson(json: String?): String {
        // Null or empty input returns an empty string.
        if (json == null || "" == json) return ""

        val sb = StringBuilder()
        // The previous character is tracked so that a comma directly after a backslash stays
        // inline.
        var last: Char = 0.toChar()
        var current: Char = 0.toChar()
        var indent = 0

        val jsonLength = json.length
        for (i in 0 until jsonLength) {
            last = current
            current = json[i]
            // For example, {"a":[1,2]} becomes {\n\t"a":[\n\t\t1,\n\t\t2\n\t]\n}.
            when (current) {
                '{', '[' -> {
                    sb.append(current)
                    sb.append('\n')
                    indent++
                    addIndentBlank(sb, indent)
                }
                '}', ']' -> {
                    sb.append('\n')
                    // If the indent goes negative, addIndentBlank's range is empty and it appends
                    // nothing.
                    indent--
                    addIndentBlank(sb, indent)
                    sb.append(current)
                }
                ',' -> {
                    sb.append(current)
                    if (last != '\\') {
                        sb.append('\n')
                        addIndentBlank(sb, indent)
                    }
                }
                else -> sb.append(current)
            }
        }
        return sb.toString()
    }
}
