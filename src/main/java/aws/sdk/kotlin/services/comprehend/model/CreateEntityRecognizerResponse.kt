/*
 * Immutable result holding one nullable entityRecognizerArn. It is made through the companion
 * invoke or copy, and both fill the nested Builder before the private constructor reads it.
 * Equality and hashing depend on that one field only.
 */
package aws.sdk.kotlin.services.comprehend.model

import aws.smithy.kotlin.runtime.SdkDsl

public class CreateEntityRecognizerResponse private constructor(builder: Builder) {
    public val entityRecognizerArn: String? = builder.entityRecognizerArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateEntityRecognizerResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateEntityRecognizerResponse(")
        append("entityRecognizerArn=$entityRecognizerArn")
        append(")")
    }

    override fun hashCode(): Int {
        // Equals the string's hash, or 0 when entityRecognizerArn is null, so a null value and a
        // string hashing to 0 collide.
        var result = entityRecognizerArn?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateEntityRecognizerResponse

        if (entityRecognizerArn != other.entityRecognizerArn) return false

        return true
    }

    public fun copy(block: Builder.() -> Unit = {}): CreateEntityRecognizerResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        public var entityRecognizerArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: CreateEntityRecognizerResponse) : this() {
            // Seeds the builder used by copy, so an empty copy block reproduces an equal response.
            this.entityRecognizerArn = x.entityRecognizerArn
        }

        @PublishedApi
        internal fun build(): CreateEntityRecognizerResponse = CreateEntityRecognizerResponse(this)

        // Hands back this builder unchanged; it alters no field.
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
