package com.squareup.ui;

import androidx.annotation.Nullable;

import com.squareup.container.ContainerTreeKey;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import mortar.MortarScope;

/**
 * Annotation that indicates that the view which this annotation is on
 * expects to be its own parent component, indicated by the annotation's
 * value. The value is typically a class with a static inner {@link Factory}
 * that builds the component with any required dependencies.
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface WithComponent {
  /**
   * Retained at runtime so the component class can be read from the view class by reflection.
   */
  Class<?> value();

  /**
   * The returned component may be null, so callers must handle the case where no component is
   * built.
   */
  interface Factory {
    @Nullable Object create(MortarScope parentScope, ContainerTreeKey key);
  }

  /**
   * For view hierarchies which need different components depending on display.
   */
  @Target(ElementType.TYPE)
  @Retention(RetentionPolicy.RUNTIME)
  @interface Responsive {
    /**
     * Both phone and tablet must be given; neither has a default.
     */
    Class<?> phone();

    Class<?> tablet();
  }

  /**
   * Names a {@link Factory} class that creates the component.
   */
  @Target(ElementType.TYPE)
  @Retention(RetentionPolicy.RUNTIME)
  @interface FromFactory {
    Class<? extends WithComponent.Factory> value();
  }
}
