/*
 * Immutable description of a command: an argument list, a name and a script path, all optional and
 * built through the nested Builder DSL. Instances come from invoke or copy, and both of these end
 * in build(). equals and hashCode compare the argument list element by element, so argument order
 * matters.
 */
package aws.sdk.kotlin.services.emr.model

import aws.smithy.kotlin.runtime.SdkDsl

public class Command private constructor(builder: Builder) {
    public val args: List<String>? = builder.args
    public val name: String? = builder.name
    public val scriptPath: String? = builder.scriptPath

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): Command = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Command(")
        append("args=$args,")
        append("name=$name,")
        append("scriptPath=$scriptPath")
        append(")")
    }

    override fun hashCode(): Int {
        // List.hashCode depends on each element and its position, so ["a","b"] and ["b","a"]
        // usually hash differently.
        var result = args?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (scriptPath?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Command

        // Two lists with the same strings in the same order are equal even when they are different
        // list objects, and an empty list is not equal to null.
        if (args != other.args) return false
        if (name != other.name) return false
        if (scriptPath != other.scriptPath) return false

        return true
    }

    public fun copy(block: Builder.() -> kotlin.Unit = {}): Command = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var args: List<String>? = null
        public var name: String? = null
        public var scriptPath: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: Command) : this() {
            // Assigning the list copies the reference only, so the builder and the source Command
            // share one list object.
            this.args = x.args
            this.name = x.name
            this.scriptPath = x.scriptPath
        }

        @PublishedApi
        internal fun build(): Command = Command(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
