/*
 * Builds in-memory sample data for the app's screens. Each top-level function creates and fills a
 * new ArrayList on every call, so callers get fresh lists they can change without affecting later
 * calls. Course entries get their category name from getCatByIndex, which reads getCategoryList by
 * position, and getCoursesByCategory filters the full course list by that name, so all three must
 * agree on the same name strings. Thumbnails and banner URLs come from getRandomImage, which picks
 * again on each call. Nothing is cached or shared between calls.
 */
package com.learn.learnstroke.repo

import com.learn.learnstroke.models.Banner
import com.learn.learnstroke.models.Category
import com.learn.learnstroke.models.CourseItem
import com.learn.learnstroke.models.FacultyProfile
import com.learn.learnstroke.models.VideoClass
import kotlin.random.Random

/**
 * Returns ten faculty profiles, each a name and a title string, in a fixed order. No image is
 * attached here, and a new list is created on every call.
 */
fun getFaculties(): ArrayList<FacultyProfile>{
    val list = ArrayList<FacultyProfile>()
    list.add(FacultyProfile("John Doe", "Computer Science Professor"))
    list.add(FacultyProfile("Jane Smith", "Mathematics Professor"))
    list.add(FacultyProfile("Bob Johnson", "Physics Professor"))
    list.add(FacultyProfile("Alice Brown", "History Professor"))
    list.add(FacultyProfile("Charlie Wilson", "Chemistry Professor"))
    list.add(FacultyProfile("Eva Davis", "Biology Professor"))
    list.add(FacultyProfile("Frank Adams", "Economics Professor"))
    list.add(FacultyProfile("Grace Lee", "English Professor"))
    list.add(FacultyProfile("Henry Taylor", "Psychology Professor"))
    list.add(FacultyProfile("Isabel Martinez", "Sociology Professor"))


    return list
}
/**
 * Returns 24 video entries titled Chapter 1 through Chapter 24 in ascending order. Each entry
 * calls getRandomImage separately, so the 24 thumbnails are drawn independently from eight choices
 * and repeats within one list are expected.
 */
fun getVideosList(): ArrayList<VideoClass>{
    val list = ArrayList<VideoClass>()
    list.add(VideoClass(thumbnail = getRandomImage(), title = "Chapter 1"))
    list.add(VideoClass(thumbnail = getRandomImage(), title = "Chapter 2"))
    list.add(VideoClass(thumbnail = getRandomImage(), title = "Chapter 3"))
    list.add(VideoClass(thumbnail = getRandomImage(), title = "Chapter 4"))
    list.add(VideoClass(thumbnail = getRandomImage(), title = "Chapter 5"))

    list.add(VideoClass(thumbnail = getRandomImage(), title = "Chapter 6"))
    list.add(VideoClass(thumbnail = getRandomImage(), title = "Chapter 7"))
    list.add(VideoClass(thumbnail = getRandomImage(), title = "Chapter 8"))
    list.add(VideoClass(thumbnail = getRandomImage(), title = "Chapter 9"))
    list.add(VideoClass(thumbnail = getRandomImage(), title = "Chapter 10"))

    list.add(VideoClass(thumbnail = getRandomImage(), title = "Chapter 11"))
    list.add(VideoClass(thumbnail = getRandomImage(), title = "Chapter 12"))
    list.add(VideoClass(thumbnail = getRandomImage(), title = "Chapter 13"))
    list.add(VideoClass(thumbnail = getRandomImage(), title = "Chapter 14"))
    list.add(VideoClass(thumbnail = getRandomImage(), title = "Chapter 15"))

    list.add(VideoClass(thumbnail = getRandomImage(), title = "Chapter 16"))
    list.add(VideoClass(thumbnail = getRandomImage(), title = "Chapter 17"))
    list.add(VideoClass(thumbnail = getRandomImage(), title = "Chapter 18"))
    list.add(VideoClass(thumbnail = getRandomImage(), title = "Chapter 19"))
    list.add(VideoClass(thumbnail = getRandomImage(), title = "Chapter 20"))

    list.add(VideoClass(thumbnail = getRandomImage(), title = "Chapter 21"))
    list.add(VideoClass(thumbnail = getRandomImage(), title = "Chapter 22"))
    list.add(VideoClass(thumbnail = getRandomImage(), title = "Chapter 23"))
    list.add(VideoClass(thumbnail = getRandomImage(), title = "Chapter 24"))
    return list
}
/**
 * Returns five banners whose headline text is fixed but whose url is a random pick from
 * getRandomImage. The same headline can therefore show a different picture each time the list is
 * rebuilt.
 */
fun getBannerList(): ArrayList<Banner>{
    val list = ArrayList<Banner>()
    list.add(Banner(name = "Unlock a World of Knowledge with Our Educational Video Library!", url = getRandomImage() ))
    list.add(Banner(name = "Learn, Explore, and Grow Through Engaging Educational Videos", url = getRandomImage() ))
    list.add(Banner(name = "Your Learning Journey Begins Here - Discover Educational Videos!", url = getRandomImage() ))
    list.add(Banner(name = "Empower Your Mind with Educational Videos Tailored for You!", url = getRandomImage() ))
    list.add(Banner(name = "Elevate Your Learning Experience with Our Curated Video Content!", url = getRandomImage() ))

    return list
}
/**
 * Returns 30 courses grouped by position in getCategoryList: six each for indexes 0 through 3,
 * four for index 4 and two for index 5. A course name may repeat across groups, so the name alone
 * does not identify a course, while the pair of category and name does. Every entry uses the same
 * description string. A group with index 6 or above would throw in getCatByIndex unless
 * getCategoryList grows first.
 */
fun getCoursesList(): ArrayList<CourseItem>{
    val list = ArrayList<CourseItem>()
    // Each getCatByIndex call rebuilds the whole category list, so building this course list
    // creates the category list 30 times.
    list.add(CourseItem(category = getCatByIndex(0), name = "2024 Exam batch", description ="600"))
    list.add(CourseItem(category = getCatByIndex(0), name = "Kickstart IAS", description ="600"))
    list.add(CourseItem(category = getCatByIndex(0), name = "Public Administration", description ="600"))
    list.add(CourseItem(category = getCatByIndex(0), name = "Current Affairs Answer Writing Course", description ="600"))
    list.add(CourseItem(category = getCatByIndex(0), name = "Basic Answer Writing Course", description ="600"))
    list.add(CourseItem(category = getCatByIndex(0), name = "How to Read newspapers for IAS?", description ="600"))

    list.add(CourseItem(category = getCatByIndex(1), name = "2025 Exam batch", description ="600"))
    list.add(CourseItem(category = getCatByIndex(1), name = "Kickstart IAS", description ="600"))
    list.add(CourseItem(category = getCatByIndex(1), name = "Public Administration", description ="600"))
    list.add(CourseItem(category = getCatByIndex(1), name = "Current Affairs Answer Writing Course", description ="600"))
    list.add(CourseItem(category = getCatByIndex(1), name = "Basic Answer Writing Course", description ="600"))
    list.add(CourseItem(category = getCatByIndex(1), name = "How to Read newspapers for IAS?", description ="600"))

    list.add(CourseItem(category = getCatByIndex(2), name = "2026 Exam batch", description ="600"))
    list.add(CourseItem(category = getCatByIndex(2), name = "Kickstart IAS", description ="600"))
    list.add(CourseItem(category = getCatByIndex(2), name = "Public Administration", description ="600"))
    list.add(CourseItem(category = getCatByIndex(2), name = "Current Affairs Answer Writing Course", description ="600"))
    list.add(CourseItem(category = getCatByIndex(2), name = "Basic Answer Writing Course", description ="600"))
    list.add(CourseItem(category = getCatByIndex(2), name = "How to Read newspapers for IAS?", description ="600"))

    list.add(CourseItem(category = getCatByIndex(3), name = "2027 Exam batch", description ="600"))
    list.add(CourseItem(category = getCatByIndex(3), name = "Kickstart IAS", description ="600"))
    list.add(CourseItem(category = getCatByIndex(3), name = "Public Administration", description ="600"))
    list.add(CourseItem(category = getCatByIndex(3), name = "Current Affairs Answer Writing Course", description ="600"))
    list.add(CourseItem(category = getCatByIndex(3), name = "Basic Answer Writing Course", description ="600"))
    list.add(CourseItem(category = getCatByIndex(3), name = "How to Read newspapers for IAS?", description ="600"))

    list.add(CourseItem(category = getCatByIndex(4), name = "IAS Basics", description ="600"))
    list.add(CourseItem(category = getCatByIndex(4), name = "Kickstart IAS", description ="600"))
    list.add(CourseItem(category = getCatByIndex(4), name = "Basic Answer Writing Course", description ="600"))
    list.add(CourseItem(category = getCatByIndex(4), name = "How to Read newspapers for IAS?", description ="600"))

    list.add(CourseItem(category = getCatByIndex(5), name = "IAS Ki Baat", description ="600"))
    list.add(CourseItem(category = getCatByIndex(5), name = "Current Affairs", description ="600"))
    return list
}
/**
 * Returns 18 courses across indexes 0 through 3 only (5, 6, 3 and 4 per group). Its categories are
 * resolved through getCatByIndex, which reads getCategoryList rather than getCategoryListOld, so
 * these entries carry the names of the first four categories in getCategoryList.
 */
fun getCoursesListOld(): ArrayList<CourseItem>{
    val list = ArrayList<CourseItem>()
    list.add(CourseItem(category = getCatByIndex(0), name = "2024 Exam batch", description ="600"))
    list.add(CourseItem(category = getCatByIndex(0), name = "Current Affairs Answer Writing", description ="600"))
    list.add(CourseItem(category = getCatByIndex(0), name = "Basic Answer Writing Course", description ="600"))
    list.add(CourseItem(category = getCatByIndex(0), name = "Public Administration", description ="600"))
    list.add(CourseItem(category = getCatByIndex(0), name = "Kickstart IAS", description ="600"))

    list.add(CourseItem(category = getCatByIndex(1), name = "2025 Exam batch", description ="600"))
    list.add(CourseItem(category = getCatByIndex(1), name = "Current Affairs Answer Writing Course", description ="600"))
    list.add(CourseItem(category = getCatByIndex(1), name = "IAS Basics", description ="600"))
    list.add(CourseItem(category = getCatByIndex(1), name = "Basic Answer Writing Course", description ="600"))
    list.add(CourseItem(category = getCatByIndex(1), name = "Public Administration", description ="600"))
    list.add(CourseItem(category = getCatByIndex(1), name = "Kickstart IAS", description ="600"))

    list.add(CourseItem(category = getCatByIndex(2), name = "IAS Basics", description ="600"))
    list.add(CourseItem(category = getCatByIndex(2), name = "Kickstart IAS", description ="600"))
    list.add(CourseItem(category = getCatByIndex(2), name = "Basic Answer Writing Course", description ="600"))

    list.add(CourseItem(category = getCatByIndex(3), name = "Basic Answer Podcast Course", description ="600"))
    list.add(CourseItem(category = getCatByIndex(3), name = "IAS Basics", description ="600"))
    list.add(CourseItem(category = getCatByIndex(3), name = "Basic Answer Writing Course", description ="600"))
    list.add(CourseItem(category = getCatByIndex(3), name = "Kickstart IAS", description ="600"))
    return list
}


/**
 * Returns the courses from getCoursesList whose category equals the given name, keeping their
 * original order. The comparison is exact, case-sensitive String equality, so the caller must pass
 * a name exactly as getCategoryList spells it. For example, "IAS BASICS" yields four courses,
 * while "IAS Basics" yields an empty list. An unknown name also gives an empty list rather than an
 * error.
 */
fun getCoursesByCategory(category: String): ArrayList<CourseItem>{
    val list = ArrayList<CourseItem>()
    // The whole course list is rebuilt on each call, so every filter pass builds and scans all 30
    // items.
    val coursesList = getCoursesList()
    for(i in coursesList.indices){
        if(coursesList[i].category == category)
            list.add(coursesList[i])

        // The break fires only after the last course has already been checked, so every course is
        // still examined.
        if(i == coursesList.size-1)
            break
    }

    return list
}


/**
 * Maps a position in getCategoryList to that category's name. The index must be in 0 until 6;
 * anything else throws IndexOutOfBoundsException, and the non-null assertion throws
 * NullPointerException if a category name is null. Example: getCatByIndex(4) reads the fifth entry
 * and returns "IAS BASICS".
 */
fun getCatByIndex(index: Int): String{
    return getCategoryList()[index].name!!
}
/**
 * Returns four categories with ids 1 through 4, so each id is one more than its position.
 * getCatByIndex does not read this list.
 */
fun getCategoryListOld(): ArrayList<Category>{
    val list = ArrayList<Category>()
    list.add(Category(1,"Graduates"))
    list.add(Category(2,"College"))
    list.add(Category(3,"School"))
    list.add(Category(4,"Podcasts"))
    return list
}

/**
 * Returns six categories whose id equals their position, 0 through 5, so getCatByIndex(i) and the
 * category with id i name the same entry. Reordering or inserting an entry changes which name
 * every getCoursesList group receives.
 */
fun getCategoryList(): ArrayList<Category>{
    val list = ArrayList<Category>()
    list.add(Category(0,"2024 Batch"))
    list.add(Category(1,"2025 Batch"))
    list.add(Category(2,"2026 Batch"))
    list.add(Category(3,"2027 Batch"))
    list.add(Category(4,"IAS BASICS"))
    list.add(Category(5,"Podcasts"))
    return list
}

/**
 * Builds a list of seven portrait image URLs and returns one chosen uniformly at random.
 * Random.nextInt(7) yields 0 through 6, so the index is always in range. The list is rebuilt per
 * call and the default Random is not seeded here, so results differ across runs.
 */
fun getRandomPersonImage(): String{
    val list = ArrayList<String>()
    list.add("https://images.unsplash.com/photo-1601655781320-205e34c94eb1?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxzZWFyY2h8Nnx8cHJvZmVzc29yfGVufDB8fDB8fHww&auto=format&fit=crop&w=500&q=60")
    list.add("https://plus.unsplash.com/premium_photo-1663045484188-2a532ce07b41?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxzZWFyY2h8Mjl8fHByb2Zlc3NvcnxlbnwwfDB8MHx8fDA%3D&auto=format&fit=crop&w=500&q=60")
    list.add("https://media.istockphoto.com/id/1278976696/photo/mature-man-professor-standing-in-class.jpg?s=612x612&w=0&k=20&c=BBfO7aVkYBTNJ__MbRPXs2apYb4cyI3kJl9MZ2_alvc=")
    list.add("https://plus.unsplash.com/premium_photo-1658506785658-a41c8a7ba8ed?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxzZWFyY2h8Mzd8fHByb2Zlc3NvcnxlbnwwfDB8MHx8fDA%3D&auto=format&fit=crop&w=500&q=60")
    list.add("https://images.unsplash.com/photo-1511629091441-ee46146481b6?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxzZWFyY2h8NDB8fHRlYWNoZXJ8ZW58MHwwfDB8fHww&auto=format&fit=crop&w=500&q=60")
    list.add("https://media.istockphoto.com/id/610021016/photo/young-professor.jpg?s=612x612&w=0&k=20&c=4Z8-S0QVqCKkujyw8ZFTmDpZreiK7rceBYNhptQ7k3I=")
    list.add("https://media.istockphoto.com/id/515264678/photo/portrait-of-confident-caucasian-male-teacher-in-classroom.jpg?s=612x612&w=0&k=20&c=XxZPrrrC7XsjzLZN1TqKnp6k4OozMxLSv_zrvCDjP7I=")
    return list[Random.nextInt(list.size)]
}
/**
 * Uses the same selection as getRandomPersonImage over eight URLs: Random.nextInt(8) gives an
 * index from 0 to 7. Each call picks independently, so two consecutive calls can return the same
 * URL.
 */
fun getRandomImage(): String{
    val list = ArrayList<String>()
    list.add("https://images.unsplash.com/photo-1606761568499-6d2451b23c66?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxzZWFyY2h8MTB8fGNvbGxlZ2V8ZW58MHx8MHx8fDA%3D&auto=format&fit=crop&w=500&q=60")
    list.add("https://images.unsplash.com/photo-1498243691581-b145c3f54a5a?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxzZWFyY2h8MTJ8fGNvbGxlZ2V8ZW58MHx8MHx8fDA%3D&auto=format&fit=crop&w=500&q=60")
    list.add("https://images.unsplash.com/photo-1571260899304-425eee4c7efc?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxzZWFyY2h8MTl8fGNvbGxlZ2V8ZW58MHx8MHx8fDA%3D&auto=format&fit=crop&w=500&q=60")
    list.add("https://images.unsplash.com/photo-1522202176988-66273c2fd55f?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxzZWFyY2h8MTh8fGNvbGxlZ2V8ZW58MHx8MHx8fDA%3D&auto=format&fit=crop&w=500&q=60")
    list.add("https://images.unsplash.com/photo-1523580846011-d3a5bc25702b?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxzZWFyY2h8MjZ8fGNvbGxlZ2V8ZW58MHx8MHx8fDA%3D&auto=format&fit=crop&w=500&q=60")
    list.add("https://images.unsplash.com/photo-1561089489-f13d5e730d72?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxzZWFyY2h8MzV8fGNvbGxlZ2V8ZW58MHx8MHx8fDA%3D&auto=format&fit=crop&w=500&q=60")
    list.add("https://images.unsplash.com/photo-1567168544999-b8ca00a3d9c2?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxzZWFyY2h8Mzl8fGNvbGxlZ2V8ZW58MHx8MHx8fDA%3D&auto=format&fit=crop&w=500&q=60")
    list.add("https://images.unsplash.com/photo-1531545514256-b1400bc00f31?ixlib=rb-4.0.3&ixid=M3wxMjA3fDB8MHxzZWFyY2h8NTZ8fGNvbGxlZ2V8ZW58MHx8MHx8fDA%3D&auto=format&fit=crop&w=500&q=60")

    // The size is read after all adds, so adding or removing a URL above keeps the index in range
    // without other changes. An empty list would make nextInt throw IllegalArgumentException.
    return list[Random.nextInt(list.size)]
}
